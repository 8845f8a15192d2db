/*
 * One class that plays several unrelated roles, chosen by kind when it is built. target holds the
 * object for that role, and each method casts target to the type it needs, so calling a method on
 * an instance of the wrong kind throws ClassCastException. Only g and the int-only constructor
 * branch on kind; every other method assumes the caller built the right instance. The kind-0
 * instance that LifecycleHost creates holds the host as target and uses attachDelegate to flush
 * queued steps once the delegate exists.
 */
package app.mapfragment;

import a7.r_2;

import android.database.Cursor;
import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.compose.ui.platform.q_2;

import app.thankyou.p3_2;
import app.thankyou.r2_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import q7.ae_2;
import q7.cd_2;
import q7.df_2;
import q7.jb_2;
import q7.k0_2;
import q7.l0_2;
import q7.ld_2;
import q7.lf_2;
import q7.md_2;
import q7.n2_2;
import q7.n_2;
import q7.o5_2;
import q7.oe_2;
import q7.p1_2;
import q7.sd_2;
import q7.ue_2;

import location.t_2;
import location.u_2;

import t7.b4_2;

import ta.v_2;

import ua.i0_2;

import w7.m0_2;

import xi.l1_2;

import z6.o_2;

/**
 * Shared callback implementation; {@link #kind} selects which role an instance plays and what
 * {@link #target} holds.
 */
public final class Dispatcher implements p1_2, o_2, ld.d_2, l1_2 {

    /**
     * Fixed at construction. The constructors that take a typed target set it themselves: 12 for
     * i0_2, 13 for Field and 5 for oe_2.
     */
    public final int kind;
    /**
     * Not final. Its type depends on the role, for example LifecycleHost for attachDelegate,
     * AtomicLong for a() and OutputStream for writeTo.
     */
    public Object target;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets the delegate before the loop, so each queued step sees it. A step that calls runOrQueue
     * therefore runs at once instead of appending to the list being iterated. Steps run in queue
     * order, and then the queue and the merged saved state are cleared. pending must be non-null,
     * because only runOrQueue creates it. If a step throws, the queue and state are left
     * uncleared.
     */
    public final void attachDelegate(x7.j_2 delegate) {
        ((LifecycleHost)target).delegate = delegate;
        Iterator<Step> iter = ((LifecycleHost)target).pending.iterator();
        while (iter.hasNext()) {
            Step step = iter.next();
            step.execute();
        }
        ((LifecycleHost)target).pending.clear();
        ((LifecycleHost)target).savedState = null;
    }

    @Override
    public final void g(com.google.android.gms.common.api.a_2.e arg1, Object arg2) {
        int current = kind;
        // Kind 7 asks the client for a location. Every other kind treats target as a settings
        // request.
        switch (current) {
            case 7: {
                u_2 client = (u_2) arg1;
                h8.k_2 taskSource = (h8.k_2) arg2;
                w7.c_2 request = new w7.c_2(0, Long.MAX_VALUE, false);
                w7.n_2 callback = new w7.n_2(taskSource);
                // When client.M(m0_2.b) holds, the request goes to the service with a callback.
                // Otherwise zzd's location resolves taskSource when Status.s passes O(), and fails
                // it with ApiException when it does not.
                if (client.M(m0_2.b)) {
                    ((r7.g_2)client.C()).S(request, callback);
                } else {
                    Status status = Status.s;
                    Location location = ((r7.g_2)client.C()).zzd();
                    if (status.O()) {
                        taskSource.b(location);
                    } else {
                        taskSource.a(new ApiException(status));
                    }
                }
                return;
            }
            default: {
                w7.f_2 settingsRequest = (w7.f_2) target;
                a7.c_2 client = (u_2) arg1;
                h8.k_2 taskSource = (h8.k_2) arg2;
                w7.j_2 callback = new w7.j_2(taskSource);
                // The non-null check runs before the service call, so a null target stops here.
                r_2.b(settingsRequest != null, "locationSettingsRequest can't be null nor empty.");
                t_2 dealDetail = new t_2(callback);
                ((r7.g_2)client.C()).G0(settingsRequest, dealDetail);
                return;
            }
        }
    }

    /**
     * Builds a new list on each call, so callers may modify it without changing the source. It is
     * empty when target.y is null. Each item is cast to ta.l_2, so an element of another type
     * throws ClassCastException.
     */
    public final ArrayList copyList() {
        ArrayList list;
        if (((i0_2)target).y != null) {
            list = new ArrayList();
            Iterator iterator = ((List) ((i0_2)target).y.n).iterator();
            while (iterator.hasNext()) {
                ta.l_2 item = (ta.l_2)iterator.next();
                list.add(item);
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Sends a ready result when the response has n set or a non-empty y. Otherwise it starts a
     * token request through sendRequest.
     */
    public static void sendCredentialResult(Dispatcher dispatcher, n_2 response, n2_2 binding, ue_2 listener) {
        // For example, n false and y empty take the else branch. n false and y "x" send a result
        // whose status comes from ua.h_2.a("x"). n true uses status 17012 whatever y holds.
        if ((!response.n && TextUtils.isEmpty(response.y)) ? false : true) {
            v_2 callerAccount = response.a();
            String requestId = response.r;
            String credential = response.A;
            Status status = response.n ? new Status(17012, null) : ua.h_2.a(response.y);

            md_2 result = new md_2(status, callerAccount, requestId, credential);
            binding.getClass();

            try {
                if (0 != 0) {
                    throw new RemoteException();
                }
                ((ae_2)binding.o).e(result);
            } catch (RemoteException e2) {
                ((d7.a_2)binding.p).c("RemoteException when sending failure result with credential", e2);
            }
        } else {
            // Builds lf_2 from p, o, q boxed as Long, and the literal "Bearer".
            dispatcher.sendRequest(new lf_2(response.p, response.o, Long.valueOf(response.q), "Bearer"), response.t, response.s, response.u, response.a(), binding, listener);
        }
    }

    /**
     * Used by kind 15, whose constructor makes target an AtomicLong. The atomic add keeps
     * concurrent calls from losing counts.
     */
    @Override
    public final void a() {
        ((AtomicLong)target).getAndAdd(1);
    }

    /**
     * Runs r_2.j on listener and binding before anything else. It then posts a df_2 built from
     * account.o to target, with an sd_2 that carries every argument for the follow-up.
     */
    public final void sendRequest(lf_2 account, String first, String second, Boolean flag, v_2 view, n2_2 binding, ue_2 listener) {
        r_2.j(listener);
        r_2.j(binding);

        String id = account.o;
        df_2 request = new df_2(id, 0);

        ((q_2)target).t(request, new sd_2(binding, listener, account, view, flag, second, first));
    }

    @Override
    public final nd.b_2 c(String contents, ld.a_2 format, int width, int height, EnumMap hints) {
        if (format != ld.a_2.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((qd.j_2) target).c("0".concat(String.valueOf(contents)), ld.a_2.EAN_13, width, height, hints);
    }

    @Override
    public final q7.m_2 d(n2_2 input, CharSequence charSequence) {
        // A fresh matcher is built from target.n on each call, so calls share no matcher state.
        cd_2 wrappedMatcher = new cd_2(((ld_2)target).n.matcher(charSequence));
        return new q7.m_2(input, charSequence, wrappedMatcher);
    }

    /**
     * r_2.g checks email first. If account.Q() holds, the listener gets the account at once and no
     * request is sent. Otherwise an o5_2 for account.n goes through target.
     */
    public final void lookupAccount(String email, ue_2 listener) {
        r_2.g(email);
        lf_2 account = lf_2.O(email);

        if (account.Q()) {
            listener.f(account);
            return;
        }

        String name = account.n;
        o5_2 request = new o5_2(name);
        ((q_2)target).s(request, new c7.b_2(7, listener, 0));
    }

    public final Object readMap() {
        Map result;
        b4_2 source = (b4_2) target;
        // Queries source.b with projection b4_2.i. Column 0 becomes the key and column 1 the
        // value, and a later duplicate key overwrites an earlier one.
        Cursor cursor = source.a.query(source.b, b4_2.i, null, null, null);
        if (cursor == null) {
            // A null cursor or zero rows both give the immutable empty map.
            result = Collections.emptyMap();
        } else {
            Map map;
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                    result = map;
                } else {
                    // Small results use the compact map, larger ones a HashMap.
                    if (count <= 256) {
                        map = new r.b_2(count);
                    } else {
                        map = new HashMap(count, 1.0F);
                    }

                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    result = map;
                }
            } finally {
                // Closed in finally, so the cursor is released even when reading a row throws.
                cursor.close();
            }
        }
        return result;
    }

    public final void logByLevel(int level, String message, List args, boolean z, boolean z1) {
        r2_2 logger;
        // The switch is on level - 1. Level 1 uses z and level 4 uses A. Level 2 picks t, s or u,
        // and level 5 picks w, v or x, with z checked before z1. Level 3 and any other value fall
        // to y.
        switch (level - 1) {
            default:
                logger = ((p3_2)target).n.b().y;
                break;
            case 4:
                if (z) {
                    logger = ((p3_2)target).n.b().w;
                } else if (z1) {
                    logger = ((p3_2)target).n.b().v;
                } else {
                    logger = ((p3_2)target).n.b().x;
                }
                break ;
            case 3:
                logger = ((p3_2)target).n.b().A;
                break;
            case 1:
                if (z) {
                    logger = ((p3_2)target).n.b().t;
                } else if (z1) {
                    logger = ((p3_2)target).n.b().s;
                } else {
                    logger = ((p3_2)target).n.b().u;
                }
                break ;
            case 0:
                logger = ((p3_2)target).n.b().z;
                break;
        }

        // For example, three args go to d, two to c and one to b. Zero or more than three args log
        // the message alone through a, so the args are dropped.
        switch (args.size()) {
            case 3:
                logger.d(message, args.get(0), args.get(1), args.get(2));
                break;
            case 2:
                logger.c(args.get(0), args.get(1), message);
                break;
            case 1:
                logger.b(args.get(0), message);
                break;
            default:
                logger.a(message);
        }
    }

    public final void writeTo(jb_2 singleWrite) throws IOException {
        try {
            OutputStream output = (OutputStream) target;
            // getClass makes a null singleWrite throw NullPointerException before any write. The
            // finally still closes target.
            singleWrite.getClass();
            int size = singleWrite.zzs();
            Logger logger = l0_2.p;
            // The write buffer is capped at 4096 bytes.
            if (size > 4096) {
                size = 4096;
            }
            k0_2 singleWrite2 = new k0_2(output, size);
            singleWrite.j(singleWrite2);

            // V() is called only when t is above zero.
            if (singleWrite2.t > 0) {
                singleWrite2.V();
            }
        } finally {
            ((OutputStream) target).close();
        }
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Kind 15 gets the AtomicLong that a() uses and kind 14 the qd.j_2 that c uses. Every
        // other kind starts with an empty HashMap.
        switch (kind) {
            default:
                target = new HashMap<>();
                break;
            case 15:
                target = new AtomicLong();
                break;
            case 14:
                target = new qd.j_2();
                break;
        }
    }

    /**
     * Kind 12. The settings are checked with r_2.j before being stored, and copyList reads them.
     */
    public Dispatcher(i0_2 settings) {
        kind = 12;
        r_2.j(settings);
        target = settings;
    }

    public Dispatcher(Field field) {
        kind = 13;
        // Kind 13. getClass makes a null field throw NullPointerException.
        field.getClass();
        target = field;
    }

    /**
     * Kind 5. The target is stored without any check.
     */
    public Dispatcher(oe_2 target) {
        kind = 5;
        this.target = target;
    }
}
