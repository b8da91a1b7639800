package app.background;

import app.functions.Function2;
import app.lang.Pair;
import app.lang.Unit;
import app.internal.Checks;
import app.text.StringListExt;
import app.text.StringUtils;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.bms.ui.ScanViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * classId picks the behavior. target and the arguments must match the types that case casts to, or
 * it throws ClassCastException. Any id other than 0, 1 or 2 takes the default branch.
 */
public final class MultiModeFunction implements Function2 {
    public final int classId;
    public final Object target;

    public MultiModeFunction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return updateHint((ScanViewModel) this.target, (String) obj, (Integer) obj2);
            case 1:
                return ThreeFragmentViewModel.forwardRefreshResult((ThreeFragmentViewModel) this.target, (String) obj, (Integer) obj2);
            case 2:
                return nextCharDelimiter((char[]) this.target, (CharSequence) obj, ((Integer) obj2).intValue());
            default:
                return nextStringDelimiter((List) this.target, (CharSequence) obj, ((Integer) obj2).intValue());
        }
    }

    private static Unit updateHint(ScanViewModel scanViewModel, String str, Integer num) {
        // The hint changes only when the key equals the item's current message.
        if (Checks.areEqual(str, scanViewModel.message.value)) {
            // Integer division, so 1234 gives "12". A null value throws.
            scanViewModel.hint.set(String.valueOf(num.intValue() / 100));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when no delimiter char is found. The match length is always 1.
     */
    private static Pair nextCharDelimiter(char[] cArr, CharSequence charSequence, int i) {
        Checks.checkParameter("$this$DelimitedRangesSequence", charSequence);
        int indexOfAny = StringListExt.indexOfAny(charSequence, cArr, i, false);
        if (indexOfAny < 0) {
            return null;
        }
        return new Pair(Integer.valueOf(indexOfAny), 1);
    }

    // Finds the first of the delimiters at or after the given index; returns (index, delimiter length).
    private static Pair nextStringDelimiter(List list, CharSequence charSequence, int i) {
        Checks.checkParameter("$this$DelimitedRangesSequence", charSequence);
        Pair pair = null;
        Pair match;
        search:
        {
            // Single-delimiter shortcut. The size checks that follow can't fail here.
            if (list.size() == 1) {
                int size = list.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String str = (String) list.get(0);
                int indexOfString = StringListExt.indexOfString(charSequence, str, i, false, 4);
                if (indexOfString >= 0) {
                    match = new Pair(Integer.valueOf(indexOfString), str);
                } else {
                    match = null;
                }
            } else {
                // A negative start is treated as 0.
                i = i < 0 ? 0 : i;
                // The range is inclusive and ends at length(), so a position one past the last
                // char is also tried. An empty delimiter matches there.
                IntProgression intProgression = new IntRange(i, charSequence.length(), 1);
                boolean z = charSequence instanceof String;
                int i2 = intProgression.step;
                int i3 = intProgression.last;
                // Strings use regionMatches; any other CharSequence uses regionMatchesImpl. Both
                // compare case-sensitively.
                if (z) {
                    // A start past the end gives an empty range and no match.
                    if ((i2 > 0 && i <= i3) || (i2 < 0 && i3 <= i)) {
                        while (true) {
                            Iterator it = list.iterator();
                            Object next;
                            String str2;
                            String str3;
                            do {
                                if (!it.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it.next();
                                str2 = (String) next;
                                str3 = (String) charSequence;
                            } while (!StringUtils.regionMatches(0, i, str2.length(), str2, str3, false));
                            String found = (String) next;
                            if (found != null) {
                                match = new Pair(Integer.valueOf(i), found);
                                break search;
                            }
                            if (i == i3) {
                                break;
                            }
                            i += i2;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if ((i2 > 0 && i <= i3) || (i2 < 0 && i3 <= i)) {
                    while (true) {
                        Iterator it2 = list.iterator();
                        Object next2;
                        String str2;
                        do {
                            if (!it2.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it2.next();
                            str2 = (String) next2;
                        } while (!StringListExt.regionMatchesImpl(str2, 0, charSequence, i, str2.length(), false));
                        String found = (String) next2;
                        if (found != null) {
                            match = new Pair(Integer.valueOf(i), found);
                            break search;
                        }
                        if (i == i3) {
                            break;
                        }
                        i += i2;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        if (match != null) {
            // The caller gets the matched delimiter's length, not the delimiter itself.
            pair = new Pair(match.first, Integer.valueOf(((String) match.second).length()));
        }
        return pair;
    }
}
