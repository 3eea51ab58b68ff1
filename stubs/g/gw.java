// Stands in for kotlinx.coroutines.ChildHandle under its obfuscated name: a child's link to its parent job.
package g;

public interface gw {
}
