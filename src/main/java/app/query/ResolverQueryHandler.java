package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

// Query handler without callbacks; the badger argument is not used.
public class ResolverQueryHandler extends AsyncQueryHandler {
  /**
   * AsyncQueryHandler runs every started operation against this resolver on a worker thread.
   */
  public ResolverQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
    super(resolver);
  }
}
