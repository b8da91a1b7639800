package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

import me.frame.mvvm.base.BaseTitleViewModel;

import app.titlebar.TitleBarBinding;

/**
 * Binds SystemLogFragmentViewModel fields to the system log layout. Each observable has one dirty
 * bit, and D reads only the groups whose bits are set.
 */
public final class SystemLogFragmentBinding extends BaseBinding {

    public static final B.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout gongLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout logLayout;
    public final LinearLayout upDataLayout;
    public final RelativeLayout uoLogLayout;
    public final TextView uoLogText;
    public final TitleBarBinding titleBar;
    /**
     * Starts with every bit set, and the constructor's H narrows it to 0x100. Bits 0x1 to 0x40 are
     * local field ids 0 to 6, 0x80 is viewModel, and 0x100 is a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        String includes[] = {
            "layout_title_bar"
        };
        int includeLayouts[] = {
            R.layout.layout_title_bar
        };
        // 12 must match the slot count passed to z0.v_2.J in the constructor. Slot 9 is where the
        // included title bar lands.
        sIncludes = new B.e_2(12);
        ((String[][])sIncludes.M)[0] = includes;
        ((int[][])sIncludes.N)[0] = new int[] { 9 };
        ((int[][])sIncludes.O)[0] = includeLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_system_log, 10);
        sViewsWithIds.put(R.id.ll_device_ststs, 11);
    }

    // Local field ids of the observed view model fields
    private static final int INDEX_VIEWMODEL_GONG = 0;
    private static final int INDEX_VIEWMODEL_CURRENT_PROGRESS = 1;
    private static final int INDEX_VIEWMODEL_GONG1 = 2;
    private static final int INDEX_VIEWMODEL_MAX_PROGRESS = 3;
    public SystemLogFragmentBinding(final View rootView) {
        // Slot 0 is the root, 1 to 8 are bound views, 9 is the title bar, and 10 and 11 are
        // layouts with no bound values.
        this(rootView, z0.v_2.J(rootView, 12, sIncludes, sViewsWithIds));
    }

    private SystemLogFragmentBinding(final View rootView, final Object[] bindings) {
        // Slots 3 and 4 become the inherited progressBar and twoTitles fields.
        super(null, rootView,
                (ProgressBar) bindings[3],
                ((TextView) bindings[4])
        );
        LinearLayout deviceStatusLayout = (LinearLayout) bindings[11];
        LinearLayout systemLogLayout = (LinearLayout) bindings[10];
        gongLayout = (LinearLayout) bindings[5];
        gongLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[6];
        recyclerView.setTag(null);
        logLayout = (LinearLayout) bindings[7];
        logLayout.setTag(null);
        upDataLayout = (LinearLayout) bindings[8];
        upDataLayout.setTag(null);
        uoLogLayout = (RelativeLayout) bindings[1];
        uoLogLayout.setTag(null);
        uoLogText = (TextView) bindings[2];
        uoLogText.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((TextView) this.twoTitles).setTag(null);
        titleBar = (TitleBarBinding) bindings[9];
        if (this.titleBar != null) {
            this.titleBar.W = this;
        }
        // H must come after every field is assigned, because it sets the full-rebind bit that
        // makes D touch all views.
        Q(rootView);
        H();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        SystemLogFragmentViewModel viewModel;
        int progressBarVisibility;
        String resultNum;
        o6.b_2 uoLog;
        int uoLogVisibility;
        int progressBarVisibility3;
        z0.m_2 gong;
        boolean isGong;
        z0.m_2 currentProgress;
        z0.m_2 gong2;
        z0.m_2 maxProgress;
        boolean isGong2;
        z0.m_2 uoLog2;
        boolean isGong3;
        z0.m_2 resultNum2;
        Integer currentProgress2;
        Integer maxProgress2;
        int setProgressValue;
        int integerMaxValue;
        E6.i itemBinding;
        z0.n_2 itemData;
        BaseTitleViewModel barViewModel;
        o6.b_2 log6;
        o6.b_2 upData;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = (SystemLogFragmentViewModel) this.viewModel;
        uoLog = null;
        progressBarVisibility = 0;
        resultNum = null;
        uoLogVisibility = 0;
        progressBarVisibility3 = 0;
        gong = null;
        isGong = false;
        currentProgress = null;
        gong2 = null;
        maxProgress = null;
        isGong2 = false;
        uoLog2 = null;
        isGong3 = false;
        resultNum2 = null;
        currentProgress2 = null;
        maxProgress2 = null;
        setProgressValue = 0;
        integerMaxValue = 0;
        itemBinding = null;
        itemData = null;
        barViewModel = null;
        log6 = null;
        upData = null;
        // 0x1FF covers every input bit. The higher bits below are written only into the local
        // copy.
        if ((dirtyFlags & 0x1FFL) != 0x0L) {
            // 0x181 means gong changed, viewModel was replaced, or a full rebind is pending.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                if (viewModel != null) {
                    gong = viewModel.isGong();
                }
                // Field id 0 must match INDEX_VIEWMODEL_GONG in K, or changes are routed to the
                // wrong handler.
                S(0, gong);
                isGong = z0.v_2.O(gong != null ?
                        (Boolean)gong.M : null);
                if ((dirtyFlags & 0x181L) != 0x0L) {
                    dirtyFlags |= ((isGong) ? (0x4000L) : (0x2000L));
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                progressBarVisibility3 = (isGong) ? (0) : (8);
            }
            // These values are not observed. They refresh only when viewModel is set or on a full
            // rebind.
            if ((dirtyFlags & 0x180L) != 0x0L) {
                if (viewModel != null) {
                    log6 = viewModel.getLog();
                    upData = viewModel.getUpData();
                    uoLog = viewModel.getUoLog();
                    barViewModel = viewModel.barViewModel;
                }
            }
            // Both progress values are read together, so a change to either one sets max and
            // progress again.
            if ((dirtyFlags & 0x18AL) != 0x0L) {
                if (viewModel != null) {
                    currentProgress = viewModel.getCurrentProgress();
                    maxProgress = viewModel.getMaxProgress();
                }
                S(1, currentProgress);
                S(3, maxProgress);
                currentProgress2 = (currentProgress != null ?
                        (Integer)currentProgress.M : null);
                maxProgress2 = (maxProgress != null ?
                        (Integer)maxProgress.M : null);
                setProgressValue = z0.v_2.N(currentProgress2);
                integerMaxValue = z0.v_2.N(maxProgress2);
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                if (viewModel != null) {
                    gong2 = viewModel.getGong();
                }
                S(2, gong2);
                isGong2 = z0.v_2.O(gong2 != null ?
                        (Boolean)gong2.M : null);
                if ((dirtyFlags & 0x184L) != 0x0L) {
                    dirtyFlags |= ((isGong2) ? (0x1000L) : (0x800L));
                }
                // The bar and its text are hidden with 4 (View.INVISIBLE), so they keep their
                // space in the layout.
                progressBarVisibility = (isGong2) ? (0) : (4);
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    itemData = viewModel.getItemData();
                }
                // Field id 4 must match case 4 in K.
                T(4, itemData);
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                if (viewModel != null) {
                    resultNum2 = viewModel.getResultNum();
                }
                S(5, resultNum2);
                // resultNum stays null when the observable is null.
                resultNum = (resultNum2 != null ? (String)resultNum2.M
                        : null);
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                if (viewModel != null) {
                    uoLog2 = viewModel.isUoLog();
                }
                S(6, uoLog2);
                isGong3 = z0.v_2.O(uoLog2 != null ? (Boolean)
                        uoLog2.M : null);
                if ((dirtyFlags & 0x1C0L) != 0x0L) {
                    dirtyFlags |= ((isGong3) ? (0x0400L) : (0x0200L));
                }
                uoLogVisibility = (isGong3) ? (0) : (8);
            }
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            // Also runs with a null viewModel, passing null to every target.
            this.titleBar.setViewModel(barViewModel);
            x.c_2.z(this.uoLogText, uoLog);
            x.c_2.z(this.logLayout, log6);
            x.c_2.z(this.upDataLayout, upData);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            this.uoLogLayout.setVisibility(uoLogVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            this.gongLayout.setVisibility(progressBarVisibility3);
        }
        // RecyclerView setup runs only on a full rebind, never on later updates.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            Q6.d_2.G(this.recyclerView);
            Q6.d_2.F(this.recyclerView, 1);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            com.bumptech.glide.d_2.J(this.recyclerView, itemBinding, itemData);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            ((ProgressBar) this.progressBar).setVisibility(progressBarVisibility);
            ((TextView) this.twoTitles).setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x18AL) != 0x0L) {
            J3.f_2.Q((ProgressBar) this.progressBar,
                    integerMaxValue, setProgressValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            J3.f_2.a0((TextView) this.twoTitles, resultNum);
        }
        // Called on every pass, after the title bar has received its view model above.
        this.titleBar.E();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBar.G();
    }

    @Override
    public final void H() {
        synchronized (this) {
            this.dirtyFlags = 0x100L;
        }
        // The title bar is reset too, so both rebind together.
        this.titleBar.H();
        M();
    }

    @Override
    public final boolean K(int localFieldId, Object object, int observableClass) {
        switch (localFieldId) {
            case INDEX_VIEWMODEL_GONG :
                return onChangeViewmodelGong((z0.m_2) object, observableClass);
            case INDEX_VIEWMODEL_CURRENT_PROGRESS :
                return onChangeViewmodelCurrentProgress((z0.m_2) object, observableClass);
            case INDEX_VIEWMODEL_GONG1 :
                return onChangeViewmodelGong1((z0.m_2) object, observableClass);
            case INDEX_VIEWMODEL_MAX_PROGRESS :
                return onChangeViewmodelMaxProgress(
                        (z0.m_2) object,
                        observableClass
                );
            case 4 :
                return onChangeViewmodelItemData((z0.n_2) object, observableClass);
            case 5 :
                return onChangeViewmodelResultNum((z0.m_2) object, observableClass);
            case 6 :
                return onChangeViewmodelIsUoLog((z0.m_2) object, observableClass);
        }
        return false;
    }

    /**
     * In each handler below, only fieldId 0 marks the bit. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewmodelGong(z0.m_2 viewModelGong, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCurrentProgress(z0.m_2 viewModelCurrentProgress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelGong1(z0.m_2 viewModelGong1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelMaxProgress(z0.m_2 viewModelMaxProgress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelItemData(z0.n_2 viewModelItemData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelResultNum(z0.m_2 viewModelResultNum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsUoLog(z0.m_2 viewModelIsUoLog, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void P(androidx.lifecycle.u_2 lifecycleOwner) {
        super.P(lifecycleOwner);
        this.titleBar.P(lifecycleOwner);
    }

    @Override
    public final boolean R(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            this.viewModel = (SystemLogFragmentViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            C(34);
            M();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
