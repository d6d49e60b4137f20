/*
 * On click, opens a NativeDetail's app link by starting an ACTION_VIEW intent through the owning
 * AdManager, so Android picks whichever app handles that URI.
 */
package ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torderex.ModelsCompanion.NativeDetail;

public class NativeDetailClickListener implements View.OnClickListener {
    public final AdManager owner;
    public final NativeDetail detail;

    public NativeDetailClickListener(AdManager owner, NativeDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {

        // Both branches build the same ACTION_VIEW intent from getApplink, so openin only selects
        // the branch. getOpenin must not return null, since equals is called on its result.
        if (detail.getOpenin().equals("playstore")) {
            owner.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(detail.getApplink())));
        } else {
            Uri uriUrl = Uri.parse(detail.getApplink());
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            owner.startActivity(launchBrowser);
        }
    }
}
