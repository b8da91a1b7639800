/*
 * Coroutine body that refreshes the device screen's title and search flag. The title combines a
 * string resource with an int read from a shared IntRef, and search is switched on whenever the
 * stored name is non-empty. create copies all three references onto a new continuation, and invoke
 * runs that copy immediately.
 */
package app.background;

import app.tasks.StringResources;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class UpdateTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared reference whose element is read only when invokeSuspend runs, so changes made through
     * it before then appear in the title.
     */
    public final Ref.IntRef info;
    public final String name;
    public final DeviceActivityViewModel viewModel;


    public UpdateTitleCoroutine(DeviceActivityViewModel viewModel, Ref.IntRef coroutine, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.info = coroutine;
        this.name = str;
    }

    /**
     * The copy shares the same IntRef object instead of a snapshot of its value.
     */
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        Ref.IntRef info = this.info;
        String name = this.name;
        return new UpdateTitleCoroutine(this.viewModel, info, name, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        UpdateTitleCoroutine obj2 = (UpdateTitleCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed value is rethrown here, leaving both the title and the
        // search flag untouched.
        ResultKt.throwOnFailure(obj);
        DeviceActivityViewModel viewModel = this.viewModel;
        // The title is the resource text followed by info.element in parentheses, with one space before
        // the opening parenthesis.
        viewModel.getTitle().set(StringResources.getString(2131886722) + " (" + info.element + ")");
        // An empty name turns search off, while a name such as "ab" (length 2) turns it on; a null
        // name throws NullPointerException after the title has already been set.
        viewModel.isSearch().set(this.name.length() > 0);
        return Unit.INSTANCE;
    }
}
