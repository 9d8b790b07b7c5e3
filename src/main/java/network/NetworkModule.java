package network;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// The HTTP client, Retrofit and the two API services; AppComponent.ViewModelComponent builds them.
@Module
@InstallIn(ViewModelComponent.class)
public final class NetworkModule {
}
