// Stands in for the ads SDK's IVideoController binder interface.
package app.core;

public interface FeedbackUiState {
}
