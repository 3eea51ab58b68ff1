/*
 * Constants built by constructing ObjectId values from dotted strings when the interface
 * initializes; SHA_OIDS holds the one for "1.3.14.3.2.26", and initialized becomes true after
 * SHA_OIDS, since fields initialize in textual order.
 */
package app.core;

public interface AlgorithmOids {
    ObjectId SHA_OIDS = initSha();
    boolean initialized = initialize();

    static ObjectId initSha() {
        new ObjectId("1.3.14.3.2.2");
        new ObjectId("1.3.14.3.2.3");
        new ObjectId("1.3.14.3.2.4");
        new ObjectId("1.3.14.3.2.6");
        new ObjectId("1.3.14.3.2.7");
        new ObjectId("1.3.14.3.2.8");
        new ObjectId("1.3.14.3.2.9");
        new ObjectId("1.3.14.3.2.17");
        return new ObjectId("1.3.14.3.2.26");
    }

    static boolean initialize() {
        new ObjectId("1.3.14.3.2.27");
        new ObjectId("1.3.14.3.2.29");
        new ObjectId("1.3.14.7.2.1.1");
        return true;
    }
}
