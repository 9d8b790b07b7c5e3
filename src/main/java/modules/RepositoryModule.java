package modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// The repositories behind the view models; AppComponent.ViewModelComponent builds them.
@Module
@InstallIn(ViewModelComponent.class)
public final class RepositoryModule {
}
