/*
 * Routes one click to the owner screen according to kind: it flips the theme rows, opens the
 * guide, or closes the screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.l2p.android.wonderpods.AdvancedTheme;
import com.l2p.android.wonderpods.GuideActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler shared by several screens; kind picks the action. 3: AdvancedTheme's switch shows
 * the light or the dark rows. 5: ChooseModelActivity's guide button opens the guide. 6 and 7:
 * the New/Remap function screens go back to MediaMainActivity, which reloads the tables.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public NavigationClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // For kind 3 the owner must be an AdvancedTheme, or this cast throws
                // ClassCastException.
                AdvancedTheme theme = (AdvancedTheme) this.owner;
                theme.applyThemeMode(theme.themeSwitch.isChecked());
                return;
            case 5:
                // No page_category extra is sent, so GuideActivity shows its usage guide.
                this.owner.startActivity(new Intent(this.owner, GuideActivity.class));
                return;
            default:
                // Kinds 6 and 7, and any other value not listed, close the owner screen.
                this.owner.finish();
        }
    }
}
