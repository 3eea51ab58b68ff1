// Stands in for kotlinx.coroutines.Job under its obfuscated name.
package g;

public interface wb1 {
}
