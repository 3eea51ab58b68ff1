// Stands in for the ads SDK's VideoController, told of each load result.
package app.core;

public interface ResultHandler {
    void onResult(FeedbackUiState videoController);
}
