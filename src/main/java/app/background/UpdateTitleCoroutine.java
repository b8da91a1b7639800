package app.background;

import app.tasks.StringResources;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

/**
 * Sets the device screen title and the search flag.
 */
public final class UpdateTitleCoroutine extends N5.h implements U5.p_2 {
    public final V5.k_2 info;
    public final String name;
    public final DeviceActivityViewModel viewModel;


    public UpdateTitleCoroutine(DeviceActivityViewModel viewModel, V5.k_2 coroutine, String str, L5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.info = coroutine;
        this.name = str;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        V5.k_2 info = this.info;
        String name = this.name;
        return new UpdateTitleCoroutine(this.viewModel, info, name, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        UpdateTitleCoroutine obj2 = (UpdateTitleCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        DeviceActivityViewModel viewModel = this.viewModel;
        // The title is the resource text followed by info.m in parentheses, with one space before
        // the opening parenthesis.
        viewModel.getTitle().E(StringResources.getString(2131886722) + " (" + info.m + ")");
        // Search is on only for a non-empty name; a null name throws NullPointerException here.
        viewModel.isSearch().E(this.name.length() > 0);
        return G5.o_2.a;
    }
}
