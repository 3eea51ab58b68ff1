// Stands in for an ads SDK internal ad request.
package app.core;

public final class Request {
}
