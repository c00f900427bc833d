package app.core.di.module;

/**
 * The app's dependency module. The factories of this package take it as their first argument;
 * what they provide is built in each factory's get().
 */
public class AppModule {
}
