package app.dialog;

/**
 * Coroutine body that only dismisses the dialog. create builds a fresh copy per launch, and invoke
 * runs it straight through with no suspension point.
 */
public final class DismissCoroutine extends N5.h implements U5.p_2 {
    public final app.dialog.BindDialogFragment dialog;

    public DismissCoroutine(app.dialog.BindDialogFragment bindDialogFragment, L5.d_2 continuation) {
        super(2, continuation);
        this.dialog = bindDialogFragment;
    }

    @Override
    public final L5.d_2 create(java.lang.Object obj, L5.d_2 continuation) {
        return new DismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        DismissCoroutine dismissCoroutine = (DismissCoroutine) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        dismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        a.a_2.Q(obj);
        this.dialog.dismiss();
        return G5.o_2.a;
    }
}
