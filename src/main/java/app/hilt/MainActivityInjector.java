package app.hilt;

/**
 * The injector the activity component is for MainActivity. MainActivity has no injected members,
 * so it declares nothing; MainActivityContextListener only casts the component to it.
 */
public interface MainActivityInjector {
}
