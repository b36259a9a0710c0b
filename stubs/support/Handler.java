// Stand-in for the navigation menu's mode-change callback: the menu's mode change is handed to
// onStatus.
package support;

import androidx.appcompat.view.menu.MenuBuilder;

public interface Handler extends MenuBuilder.Callback {
    void onStatus(MenuBuilder menu);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onStatus(menu);
    }
}
