// Stands in for the library base class of ViewState.
package app.core;

public abstract class BaseState {
}
