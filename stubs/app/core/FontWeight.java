// Compose stand-in: FontWeight.
package app.core;

public final class FontWeight {
    final int weight;

    /**
     * No 1..1000 range check here, unlike Compose's FontWeight.
     */
    FontWeight(int weight) {
        this.weight = weight;
    }
}
