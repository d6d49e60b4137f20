/*
 * Click handler that dismisses the owning AdManager's dialog, which must be non-null when clicked.
 */
package ads.listeners;

import android.view.View;

public class DismissDialogClickListener3 implements View.OnClickListener {
    public final AdManager owner;

    public DismissDialogClickListener3(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
