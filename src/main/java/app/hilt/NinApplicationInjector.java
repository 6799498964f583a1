package app.hilt;

/**
 * The injector the singleton component is for NinApplication. NinApplication has no injected
 * members, so it declares nothing; InjectableApplication only casts the component to it.
 */
public interface NinApplicationInjector {
}
