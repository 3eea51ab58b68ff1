// Stands in for the obfuscated library base class of Singleton.
package app.core;

public abstract class OptionBase {
}
