package app.core;

import java.util.List;

/**
 * The settings screen's appearance section: the theme carousel (UiHelpers.themeCarousel) over the
 * effects' themes, with its page dots. Tapping the centred theme keeps it as the app's theme
 * (ThemeState), unless it is a Pro theme and the user has no Pro.
 */
public final class AppearanceSection implements Func2 {
    private final AppState state;
    private final ThemeColors colors;
    private final int kind;

    public AppearanceSection(AppState state, ThemeColors colors, int kind) {
        this.state = state;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        final List themes = PaletteRegistry.getThemes();
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof PageState)) {
            int start = 0;
            for (int i = 0; i < themes.size(); i++) {
                if (((EffectInfo) themes.get(i)).id.equals(state.themeState.current())) start = i;
            }
            final int count = themes.size();
            remembered = new PageState(start, 0f, (Func0) () -> count);
            composer.updateRememberedValue(remembered);
        }
        PageState pager = (PageState) remembered;
        UnaryAction locked = entry -> ((EffectInfo) entry).pro && !state.isPremium();
        UnaryAction choose = entry -> {
            EffectInfo theme = (EffectInfo) entry;
            if (!(theme.pro && !state.isPremium())) {
                state.themeState.select(theme.id);
            }
            return kotlin.Unit.INSTANCE;
        };
        UiHelpers.themeCarousel(themes, pager, locked, choose, Sizes.height(null, 96f), composer, 0);
        UiHelpers.pageDots(themes.size(), pager, (Action) () -> kotlin.Unit.INSTANCE, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
