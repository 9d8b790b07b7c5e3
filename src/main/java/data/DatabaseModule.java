package data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

// The Room database and its cart and side-menu DAOs; AppComponent builds them.
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
}
