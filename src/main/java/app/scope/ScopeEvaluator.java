package app.scope;

import android.content.ComponentName;
import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.i_2;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.LocalCache;
import app.collection.CompactMap;
import app.collection.LongKeyArray;
import app.contract.Repository;
import app.diagnostics.StackTraceProcessor;
import app.executor.Executor2;
import app.interpreter.BaseCartFragment;
import app.interpreter.ControlValue;
import app.parcel.Radix64Decoder;
import app.queue.BoundedQueue;
import app.repository.BaseRepository;
import app.repository.CurrentRepository;
import app.repository.CurrentService;
import app.repository.LegacyRepository;
import app.repository.LegacyService;
import app.runtime.Intrinsics;
import app.session.SessionCallback;
import app.session.SessionService;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.onesignal.i3_2;
import com.onesignal.n3_2;
import com.onesignal.u1_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind. The
 * four Object fields hold different types per kind, and methods cast them to the types of one
 * kind. Calling a method meant for another kind throws ClassCastException.
 */
public class ScopeEvaluator {
    public static ScopeEvaluator instance;

    /**
     * Creates the shared kind 0 instance on the first call. Later calls return it and ignore their
     * arguments. Synchronization ensures concurrent first calls build only one instance.
     */
    public static synchronized ScopeEvaluator getInstance(final Context context, final Executor2 executor) {
        if (instance == null) {
            instance = new ScopeEvaluator(context, executor);
        }
        return instance;
    }

    public Object target;
    public Object scope;
    public Object values;
    public Object parentValues;

    // Selects which role this instance plays; the meaning of the four fields depends on it.
    public final int kind;

    public ScopeEvaluator(final Context context, final Executor2 executor) {
        super();
        kind = 0;
        // The trackers get the application context, so they never keep a shorter-lived context
        // alive.
        Context applicationContext = context.getApplicationContext();
        this.target = new BatteryChargingTracker(applicationContext, executor);
        this.scope = new BatteryNotLowTracker(applicationContext, executor);
        this.values = new NetworkStateTracker(applicationContext, executor);
        this.parentValues = new StorageNotLowTracker(applicationContext, executor);
    }

    public ScopeEvaluator(final SessionService configuration, final SessionCallback params, final ComponentName componentName) {
        super();
        kind = 1;
        this.target = new Object();
        this.scope = configuration;
        this.values = params;
        this.parentValues = componentName;
    }

    /**
     * Kind 10 keeps the logger in values, the API client in parentValues and a LocalCache in
     * target. It leaves scope null, so until scope is set, every getEvaluator call builds a new
     * repository.
     */
    public ScopeEvaluator(final u1_2 context, final i3_2 apiClient, n3_2 configuration, Radix64Decoder data) {
        super();
        kind = 10;
        Intrinsics.checkNotNullParameter(context, "logger");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.values = context;
        this.parentValues = apiClient;
        Intrinsics.checkNotNull(configuration);
        Intrinsics.checkNotNull(data);
        this.target = new LocalCache(context, configuration, data);
    }

    /**
     * Kind 9 is a snapshot of a throwable: message, class name and processed stack. parentValues
     * holds the cause as another snapshot, so the chain ends at the first throwable without a
     * cause.
     */
    public ScopeEvaluator(final Throwable e, StackTraceProcessor stackTraceProcessor) {
        super();
        kind = 9;
        this.target = e.getLocalizedMessage();
        this.scope = e.getClass().getName();
        this.values = stackTraceProcessor.process(e.getStackTrace());
        Throwable cause = e.getCause();
        this.parentValues = (cause != null ? new ScopeEvaluator(cause, stackTraceProcessor) : null);
    }

    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout mirrorToggle, ImageView mirrorToggleImg, ImageView volumeToggle) {
        super();
        kind = 6;
        this.target = conLay;
        this.scope = mirrorToggle;
        this.values = mirrorToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout mirrorToggle, ImageView mirrorToggleImg, AppCompatTextView volumeToggle) {
        super();
        kind = 7;
        this.target = conLay;
        this.scope = mirrorToggle;
        this.values = mirrorToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout pipToggle, ProgressBar pipToggleImg, PlayerView volumeToggle) {
        super();
        kind = 4;
        this.target = conLay;
        this.scope = pipToggle;
        this.values = pipToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, FloatingActionButton pipToggle, RecyclerView pipToggleImg, ViewPager2 volumeToggle) {
        super();
        kind = 5;
        this.target = conLay;
        this.scope = pipToggle;
        this.values = pipToggleImg;
        this.parentValues = volumeToggle;
    }

    /**
     * Kind 8 is one variable scope. target is the enclosing scope (null at the outermost), values
     * holds the bindings, and define and assign never change names listed in parentValues.
     */
    public ScopeEvaluator(ScopeEvaluator scopeEvaluator, i_2 scope) {
        super();
        kind = 8;
        this.values = new HashMap<>();
        this.parentValues = new HashMap<>();
        this.target = scopeEvaluator;
        this.scope = scope;
    }

    /**
     * Kind 3 gets maps. Every other kind gets three queues of 256 and an array of 32 solver
     * variables.
     */
    public ScopeEvaluator(int kind) {
        super();
        this.kind = kind;
        if (kind != 3) {
            this.target = new BoundedQueue<>(256, 0);
            this.scope = new BoundedQueue<>(256, 0);
            this.values = new BoundedQueue<>(256, 0);
            this.parentValues = new SolverVariable[32];
            return;
        }
        this.target = new CompactMap<>();
        this.scope = new SparseArray<>();
        this.values = new LongKeyArray<>();
        this.parentValues = new CompactMap<>();
    }

    /**
     * Reuses the repository in scope when it suits the cache's version flag, otherwise builds one.
     */
    public Repository getEvaluator() {
        if (this.scope != null) {
            return this.findEvaluator();
        }
        return this.createEvaluator();
    }

    public ConstraintLayout getLayout() {
        switch (kind) {
            case 5:
                return (ConstraintLayout)this.target;
            case 4:
                return (ConstraintLayout)this.target;
            case 6:
                return (ConstraintLayout)this.target;
            default:
                return (ConstraintLayout)this.target;
        }
    }

    public ScopeEvaluator createChild() {
        // The child shares this scope's interpreter object and looks names up through this scope.
        return new ScopeEvaluator(this, (i_2)this.scope);
    }

    public BaseCartFragment evaluate(final BaseCartFragment f) {
        return ((i_2) this.scope).u(this, f);
    }

    /**
     * Evaluates entries in iterator order and returns the first ControlValue at once. Otherwise it
     * returns the last result, or EMPTY for an empty list.
     */
    public BaseCartFragment evaluateAll(final com.google.android.gms.internal.measurement.a_2 list) {
        BaseCartFragment fragment = BaseCartFragment.EMPTY;
        Iterator iterator = list.p();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            fragment = ((i_2) this.scope).u(this, list.n(index));
            if (fragment instanceof ControlValue) {
                break;
            }
        }
        return fragment;
    }

    /**
     * Searches this scope, then each enclosing scope outward. It throws only when no scope in the
     * chain has the name.
     */
    public BaseCartFragment lookup(String value) {
        if (((Map)this.values).containsKey(value)) {
            return (BaseCartFragment) ((Map)this.values).get(value);
        }
        if (this.target != null) {
            return ((ScopeEvaluator) this.target).lookup(value);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", value));
    }

    /**
     * Binds in this scope only, which may shadow an outer binding. Null removes the local binding,
     * making the outer one visible again.
     */
    public void define(String string, BaseCartFragment function) {
        if (((Map)this.parentValues).containsKey(string)) return;
        if (function == null) {
            ((Map)this.values).remove(string);
        } else {
            ((Map)this.values).put(string, function);
        }
    }

    /**
     * A name absent here but present in an enclosing scope is updated in the nearest scope that
     * has it. Any other name is bound locally, exactly as define does.
     */
    public void assign(String string, BaseCartFragment function) {
        if (!((Map)this.values).containsKey(string) && this.target != null && ((ScopeEvaluator) this.target).isDefined(string)) {
            ((ScopeEvaluator) this.target).assign(string, function);
        } else {
            if (((Map)this.parentValues).containsKey(string)) return;
            if (function == null) {
                ((Map)this.values).remove(string);
            } else {
                ((Map)this.values).put(string, function);
            }
        }
    }

    public boolean isDefined(String string) {
        if (((Map)this.values).containsKey(string)) return true;
        if (this.target != null) {
            return ((ScopeEvaluator) this.target).isDefined(string);
        }
        return false;
    }

    /**
     * The cached repository is returned only when its type matches the flag: legacy while the flag
     * is off, current while it is on.
     */
    public Repository findEvaluator() {
        if (!((LocalCache)this.target).useCurrentVersion() && (Repository) this.scope instanceof LegacyRepository) {
            return (Repository) this.scope;
        }
        if ((((LocalCache)this.target).useCurrentVersion() && (Repository) this.scope instanceof CurrentRepository)) {
            return (Repository) this.scope;
        }
        return this.createEvaluator();
    }

    /**
     * Builds a new repository and service on every call and does not store it in scope.
     */
    public BaseRepository createEvaluator() {
        return ((LocalCache)this.target).useCurrentVersion() ? new CurrentRepository((u1_2) this.values, (LocalCache) this.target, new CurrentService((i3_2) this.parentValues)) : new LegacyRepository((u1_2) this.values, (LocalCache) this.target, new LegacyService((i3_2) this.parentValues));
    }
}
