/*
 * Carries one navigation request: a context, a destination Uri, an extras Bundle and intent flags,
 * filled through chained setters and then run by start. start passes the Uri through the
 * configured interceptors in order and stops if any of them interrupts the chain. It then picks
 * the highest-priority registered mapping whose shouldHandle accepts the rewritten Uri. That
 * mapping, or the unmatched-Uri handler when none matches, receives this Navigation and can call
 * createIntent to build an Intent carrying the extras and flags. A Throwable from those handlers
 * goes to the global degradation strategy if one is set, and is rethrown otherwise.
 */
package cn.refactor.columbus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import cn.refactor.columbus.handler.AbstractUnmatchedUriHandler;
import cn.refactor.columbus.mappings.AbstractUriMappings;
import cn.refactor.columbus.strategy.GlobalDegradationStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Navigation {

    private static final int NO_FLAGS = 0;

    private Context mContext;

    private int mFlags;

    private Uri mUri;

    private Bundle mExtras;

    private Navigation() {

    }

    public Navigation(Context context, String destUri) {
        this(context, Uri.parse(destUri));
    }

    public Navigation(Context context, Uri destUri) {
        mContext = context;
        mUri = destUri;
        // Extras start as an empty Bundle, so every putExtra can write without a null check.
        mExtras = new Bundle();
    }

    public Navigation putExtras(Bundle dataBundle) {
        // Keys already present in the extras are overwritten by those in dataBundle.
        mExtras.putAll(dataBundle);
        return this;
    }

    public Navigation putExtras(Intent intent) {
        // getExtras returns null when the intent has no extras, and then nothing is copied.
        if (intent.getExtras() != null) {
            mExtras.putAll(intent.getExtras());
        }
        return this;
    }

    public Navigation putExtra(String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    public Navigation putExtra(String key, long value) {
        mExtras.putLong(key, value);
        return this;
    }

    public Navigation putExtra(String key, float value) {
        mExtras.putFloat(key, value);
        return this;
    }

    public Navigation putExtra(String key, double value) {
        mExtras.putDouble(key, value);
        return this;
    }

    public Navigation putExtra(String key, boolean value) {
        mExtras.putBoolean(key, value);
        return this;
    }

    public Navigation putExtra(String key, byte value) {
        mExtras.putByte(key, value);
        return this;
    }

    public Navigation putExtra(String key, short value) {
        mExtras.putShort(key, value);
        return this;
    }

    public Navigation putExtra(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    public Navigation putExtra(String key, CharSequence value) {
        mExtras.putCharSequence(key, value);
        return this;
    }

    public Navigation putExtra(String key, Parcelable value) {
        mExtras.putParcelable(key, value);
        return this;
    }

    public Navigation putExtra(String key, Serializable value) {
        mExtras.putSerializable(key, value);
        return this;
    }

    public Navigation putIntegerArrayListExtra(String key, ArrayList<Integer> value) {
        mExtras.putIntegerArrayList(key, value);
        return this;
    }

    public Navigation putStringArrayListExtra(String key, ArrayList<String> value) {
        mExtras.putStringArrayList(key, value);
        return this;
    }

    public Navigation putCharSequenceArrayListExtra(String key, ArrayList<CharSequence> value) {
        mExtras.putCharSequenceArrayList(key, value);
        return this;
    }

    public Navigation putParcelableArrayListExtra(String key, ArrayList<? extends Parcelable> value) {
        mExtras.putParcelableArrayList(key, value);
        return this;
    }

    public Navigation appendQueryParameter(String key, String value) {
        // Uri is immutable, so mUri is replaced by a rebuilt Uri; appending a key that is already
        // present adds a second value instead of replacing the first.
        mUri = mUri.buildUpon().appendQueryParameter(key, value).build();
        return this;
    }

    /**
     * Returns the extras to be passed along with the navigation.
     *
     * @return Returns the extras to be passed along with the navigation.
     */
    public Bundle getExtras() {
        return mExtras;
    }

    /**
     * Searches the query string for the first value with the given key.
     *
     * @param key which will be encoded.
     * @return Returns the decoded value.
     */
    public String getQueryParameter(String key) {
        // Returns null when there is no Uri or the key is absent.
        return mUri == null ? null : mUri.getQueryParameter(key);
    }

    /**
     * Starts the navigation flow.
     */
    public void start() {
        // Interceptors run in the order they were added to the shared Configuration.
        List<Interceptor> interceptors = Columbus.configuration().getInterceptors();

        Chain chain = new Chain(mUri);
        // Each interceptor receives the chain returned by the previous one, so a rewritten Uri
        // carries forward. An interrupt ends start at once, and no mapping, handler or degradation
        // strategy is called.
        for (Interceptor i : interceptors) {
            chain = i.intercept(chain);
            if (chain.isInterrupt()) {
                return;
            }
        }

        // The possibly rewritten Uri is stored only after every interceptor has passed, so
        // mappings and handlers see the interceptors' result through getUri.
        mUri = chain.getUri();

        // The lookup runs before the try, so an exception from a mapping's getPriority or
        // shouldHandle reaches the caller directly instead of the degradation strategy.
        AbstractUriMappings targetUriMapping = getMappingByUri(mUri);

        try {
            if (targetUriMapping == null) { // unmatched uri
                AbstractUnmatchedUriHandler unmatchedUriHandler = Columbus.configuration().getUnmatchedUriHandler();
                // With no unmatched handler configured, an unmatched Uri is dropped without any
                // action.
                if (unmatchedUriHandler != null) {
                    unmatchedUriHandler.handleUriInternal(mContext, this);
                }
            } else { // matched uri
                targetUriMapping.handleUriInternal(mContext, this);
            }
        } catch (Throwable t) {
            // Catches any Throwable, Errors included, thrown by the chosen mapping or the
            // unmatched handler.
            GlobalDegradationStrategy globalDegradationStrategy = Columbus.configuration().getGlobalDegradationStrategy();
            if (globalDegradationStrategy == null) { // If globalDegradationStrategy is not set, the exception will be thrown.
                // Rethrowing a Throwable compiles here through Java's precise rethrow, because the
                // try body throws no checked exceptions.
                throw t;
            } else {
                // The strategy receives the actual failure, whereas
                // jumpToGlobalDegradationStrategyFlow passes null.
                globalDegradationStrategy.handleUriInternal(mContext, this, t);
            }
        }
    }

    private AbstractUriMappings getMappingByUri(Uri uri) {
        AbstractUriMappings handleableUriMapping = null;

        // This is the Configuration's own list, so the sort below reorders the registry in place
        // on every lookup.
        List<AbstractUriMappings> uriMappings = Columbus.configuration().getUriMappings();
        // A null result means unmatched, so an empty registry sends every Uri to the unmatched
        // handler.
        if (uriMappings == null || uriMappings.size() == 0) {
            return handleableUriMapping;
        }

        // Highest priority first
        Collections.sort(uriMappings, new Comparator<AbstractUriMappings>() {
            @Override
            public int compare(AbstractUriMappings o1, AbstractUriMappings o2) {
                int p1 = o1.getPriority();
                int p2 = o2.getPriority();
                // The arguments are reversed so larger priorities sort first: priorities 1, 5 and
                // 3 become 5, 3, 1. Collections.sort is stable, so equal priorities keep their
                // registration order.
                return Integer.compare(p2, p1);
            }
        });

        for (AbstractUriMappings uriMapping : uriMappings) {
            // Null entries are skipped. The first mapping in priority order that accepts the Uri
            // wins, and later mappings are never asked.
            if (uriMapping != null && uriMapping.shouldHandle(uri)) {
                handleableUriMapping = uriMapping;
                break;
            }
        }

        return handleableUriMapping;
    }

    @Override
    public String toString() {
        return "destUri = " + mUri.toString() + "\nextras = " + mExtras.toString();
    }

    public Uri getUri() {
        return mUri;
    }

    public Navigation addFlags(int flags) {
        // ORs bits into the existing flags, while setFlags replaces them: flags 0x1 followed by
        // addFlags(0x4) gives 0x5.
        mFlags |= flags;
        return this;
    }

    public Navigation setFlags(int flags) {
        mFlags = flags;
        return this;
    }

    public int getFlags() {
        return mFlags;
    }

    public Context getContext() {
        return mContext;
    }

    public Intent createIntent(Class<?> component) {
        Intent intent = new Intent(mContext, component);

        intent.putExtras(getExtras());
        // Only a positive mFlags is applied; with zero, the new Intent keeps its own flags.
        if (mFlags > NO_FLAGS) {
            intent.setFlags(mFlags);
        }

        return intent;
    }

    public Intent createIntent(String action, Uri data) {
        // Builds an implicit intent: the action and data select the target instead of a component
        // class.
        Intent intent = new Intent(action, data);

        intent.putExtras(getExtras());
        if (mFlags > NO_FLAGS) {
            intent.setFlags(mFlags);
        }

        return intent;
    }

    /**
     * Lets a mapping hand this navigation over to the unmatched-Uri handler; does nothing if none
     * is configured.
     */
    public void jumpToUnmatchedUriFlow() {
        AbstractUnmatchedUriHandler handler = Columbus.configuration().getUnmatchedUriHandler();
        if (handler != null) {
            handler.handleUriInternal(getContext(), this);
        }
    }

    public void jumpToGlobalDegradationStrategyFlow() {
        GlobalDegradationStrategy globalDegradationStrategy = Columbus.configuration().getGlobalDegradationStrategy();
        if (globalDegradationStrategy != null) {
            // Passes null as the throwable, so a strategy called this way gets no failure to
            // inspect.
            globalDegradationStrategy.handleUriInternal(getContext(), this, null);
        }
    }

}
