package app.dialog;

/**
 * Coroutine body that moves the bind dialog to its final status: the content gets the status
 * string and the agree button is hidden.
 */
public final class BindStatusCoroutine extends N5.h implements U5.p_2 {
    public final app.dialog.BindDialogFragment dialog;

    public BindStatusCoroutine(app.dialog.BindDialogFragment bindDialogFragment, L5.d_2 continuation) {
        super(2, continuation);
        this.dialog = bindDialogFragment;
    }

    @Override
    public final L5.d_2 create(java.lang.Object obj, L5.d_2 continuation) {
        return new BindStatusCoroutine(this.dialog, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        BindStatusCoroutine bindStatusCoroutine = (BindStatusCoroutine) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        bindStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        a.a_2.Q(obj);
        app.dialog.BindDialogFragment bindDialogFragment = this.dialog;
        android.widget.TextView textView = bindDialogFragment.contentText;
        if (textView == null) {
            V5.h.i("tvContent");
            throw null;
        }
        textView.setText(bindDialogFragment.getString(2131886972));
        android.view.View view = bindDialogFragment.agreeView;
        if (view != null) {
            // 8 is View.GONE, so the agree button also gives up its layout space. A null agreeView
            // ends in a throw.
            view.setVisibility(8);
            return G5.o_2.a;
        }
        V5.h.i("tvTongyi");
        throw null;
    }
}
