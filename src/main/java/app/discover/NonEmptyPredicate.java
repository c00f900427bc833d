/*
 * Stateless RxJava filter, shared through its single INSTANCE, that passes a string on only when
 * its length is above zero.
 */
package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

public final class NonEmptyPredicate implements io.reactivex.rxjava3.functions.Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    @Override
    public final boolean test(Object o) {
        String it = (String) o;
        int defaultValue = DiscoverFragment.defaultValue;
        return it.length() > 0;
    }
}
