// Stands in for Media3's TrackOutput (obfuscated name).
package g;

public interface d14 {
}
