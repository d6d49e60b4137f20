/*
 * Click handler that asks the owning AdManager to show its next interstitial, whichever view was
 * clicked.
 */
package ads.listeners;

import android.view.View;

public class ShowMenuClickListener implements View.OnClickListener {
    public final AdManager owner;

    public ShowMenuClickListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showNextInterstitial();
    }

}
