package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

// The app's singleton bindings (encrypted preferences, locale helper, Gson); AppComponent builds them.
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
}
