/*
 * Holds a picked file's uri and display name; importAction passes this row and its owner to
 * SwitchTask kind 2, which checks and imports the file and then finishes the owner.
 */
package app.bms.ui;

import android.net.Uri;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

public final class FileImportViewModel extends ItemViewModel {
    public final ObservableField fileName;
    /**
     * A plain field, not observable; when it is null, kind 2 skips the import and still finishes
     * the owner.
     */
    public Uri uri;
    public final BindingCommand importAction;

    public FileImportViewModel(BaseViewModel model) {
        super(model);
        this.fileName = new ObservableField("");
        this.importAction = new BindingCommand(new SwitchTask(this, 2, model));
    }
}
