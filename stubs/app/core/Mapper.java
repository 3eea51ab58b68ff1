// Stands in for Compose text's FontFamilyResolver (a request resolved to a typeface state).
package app.core;

public interface Mapper {
    State resolve(TypefaceQuery request);
}
