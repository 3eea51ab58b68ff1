// Stands in for androidx.activity's SystemBarStyle.auto dark-mode detector: whether the resources' configuration is in night mode.
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceLambda implements UnaryFunction {
    public final int kind;

    public ResourceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
