package app.picture.ui;

import app.bms.ui.ChargeControlViewModel;

import app.background.ActionDispatcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.os.Process;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import app.bms.DelayedTask;
import app.dialog.ListDialog;
import app.grid.ItemAdapter;
import app.grid.ItemViewHolder;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.yalantis.ucrop.UCropMultipleActivity;

import java.util.ArrayList;

import me.frame.mvvm.crash.DefaultErrorActivity;

import albums.FolderAdapter;
import callbacks.CollectionUtils;
import gallery.CropAdapter;
import gallery.CropHolder;
import gallery.CropItem;
import gallery.CropPositionProvider;
import interaction.ClickListener;
import media.MediaViewHolder;
import model.BmsMessage;
import model.ListItem;
import recovery.AppContext;
import recovery.ErrorCollector;
import util.Checks;

/**
 * kind selects the click handler and how target and argument are cast. The convenience
 * constructors drop the position they are given.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ItemClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public ItemClickListener(FolderAdapter folderAdapter, int position, LocalMediaFolder localMediaFolder) {
        this.kind = 1;
        this.target = folderAdapter;
        this.argument = localMediaFolder;
    }

    public ItemClickListener(MediaViewHolder mediaViewHolder, LocalMedia localMedia, int position) {
        this.kind = 2;
        this.target = mediaViewHolder;
        this.argument = localMedia;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean hasSelection;
        int firstPage = 1;
        Object item = this.argument;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ((ClickListener) item).getClass();
                PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) owner;
                if (pictureSelectorFragment.config.selectedResult.size() <= 0) {
                    hasSelection = false;
                } else {
                    hasSelection = true;
                }
                pictureSelectorFragment.config.getClass();
                // With nothing selected the click does nothing.
                if (hasSelection) {
                    pictureSelectorFragment.confirmSelection();
                    return;
                }
                return;
            case 1:
                FolderAdapter folderAdapter = (FolderAdapter) owner;
                PresenterHolder presenterHolder = folderAdapter.presenterHolder;
                if (presenterHolder != null) {
                    boolean showCamera = false;
                    PictureSelectorPresenter pictureSelectorPresenter = presenterHolder.presenter;
                    // The camera tile shows only when enabled in config and the chosen folder's
                    // bucket id (m) is -1.
                    if (pictureSelectorPresenter.config.displayCamera && ((LocalMediaFolder) item).m == -1) {
                        showCamera = true;
                    }
                    pictureSelectorPresenter.showCamera = showCamera;
                    pictureSelectorPresenter.mediaAdapter.showCamera = showCamera;
                    pictureSelectorPresenter.titleBar.setTitle(((LocalMediaFolder) item).D());
                    LocalMediaFolder localMediaFolder = pictureSelectorPresenter.config.currentFolder;
                    if (pictureSelectorPresenter.config.pagingEnabled) {
                        long bucketId = ((LocalMediaFolder) item).m;
                        // Picking the folder already shown only updates the title and camera flag
                        // and closes the popup.
                        if (bucketId != localMediaFolder.m) {
                            int savedPosition = pictureSelectorPresenter.mediaAdapter.position;
                            // The leaving folder's scroll position, page and load-more state are
                            // saved on it so a later switch back can resume.
                            localMediaFolder.R = savedPosition;
                            int savedPage = pictureSelectorPresenter.page;
                            localMediaFolder.S = savedPage;
                            localMediaFolder.T = pictureSelectorPresenter.recyclerView.o1;
                            // Cached media is reused only when present and T is false. Otherwise
                            // loading restarts at page 1.
                            if (((LocalMediaFolder) item).C().size() > 0 && !((LocalMediaFolder) item).T) {
                                pictureSelectorPresenter.setMediaData(((LocalMediaFolder) item).C());
                                pictureSelectorPresenter.page = ((LocalMediaFolder) item).S;
                                pictureSelectorPresenter.recyclerView.setEnabledLoadMore(((LocalMediaFolder) item).T);
                                pictureSelectorPresenter.recyclerView.h0(0);
                            } else {
                                pictureSelectorPresenter.page = firstPage;
                                pictureSelectorPresenter.config.getClass();
                                pictureSelectorPresenter.mediaLoader.loadPage(((LocalMediaFolder) item).m, pictureSelectorPresenter.page, pictureSelectorPresenter.config.pageSize, new FolderLoadCallback(0, presenterHolder));
                            }
                        }
                    } else if (((LocalMediaFolder) item).m != localMediaFolder.m) {
                        pictureSelectorPresenter.setMediaData(((LocalMediaFolder) item).C());
                        pictureSelectorPresenter.recyclerView.h0(0);
                    }
                    // Set last, because the checks above compare against the previous folder.
                    pictureSelectorPresenter.config.currentFolder = (LocalMediaFolder) item;
                    pictureSelectorPresenter.folderPopup.dismiss();
                    return;
                }
                return;
            case 2:
                LocalMedia localMedia = (LocalMedia) item;
                // Clicks on media with r0 set are ignored.
                if (!localMedia.r0) {
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) owner;
                    PresenterHolder presenterHolder2 = mediaViewHolder.presenterHolder;
                    if (presenterHolder2 != null) {
                        View checkView = mediaViewHolder.checkView;
                        int result = presenterHolder2.presenter.changeSelection(localMedia, checkView.isSelected());
                        // 0 starts the check animation, -1 leaves the view unchanged. The check
                        // box is then redrawn from isSelected, not from result.
                        if (result == 0) {
                            PictureSelectorPresenter pictureSelectorPresenter2 = presenterHolder2.presenter;
                            pictureSelectorPresenter2.config.getClass();
                            Animation loadAnimation = AnimationUtils.loadAnimation(pictureSelectorPresenter2.getContext(), 2130772026);
                            loadAnimation.getDuration();
                            checkView.startAnimation(loadAnimation);
                        }
                        if (result != -1) {
                            if (result == 0) {
                                if (mediaViewHolder.config.selectZoomAnim) {
                                    ImageView imageView = mediaViewHolder.coverView;
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    // Pulses the cover 1.0 to 1.05 to 1.0 over 250 ms.
                                    animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.05f, 1.0f));
                                    animatorSet.setDuration(250L);
                                    animatorSet.setInterpolator(new LinearInterpolator());
                                    animatorSet.start();
                                }
                            } else if (result == 1 && mediaViewHolder.config.selectZoomAnim) {
                            }
                            mediaViewHolder.setSelectedState(mediaViewHolder.isSelected(localMedia));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                ActionDispatcher actionDispatcher = itemAdapter.dispatcher;
                int position = ((ItemViewHolder) item).d();
                ListDialog listDialog = (ListDialog) actionDispatcher.target;
                // Only rows whose state is "1" react. Other rows keep their check state and the
                // dialog stays open.
                if (((ListItem) listDialog.items.get(position)).state.equals("1")) {
                    ((ListItem) listDialog.items.get(position)).checked = Boolean.TRUE;
                    ArrayList arrayList = listDialog.items;
                    arrayList.size();
                    int index = 0;
                    // Single choice: every row but the clicked one is unchecked.
                    for (Object element : arrayList) {
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            if (position != index) {
                                ((ListItem) element).checked = Boolean.FALSE;
                            }
                            index = nextIndex;
                        } else {
                            // Only reached if the index runs past Integer.MAX_VALUE.
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    itemAdapter.d();
                    DelayedTask delayedTask = listDialog.delayedTask;
                    if (delayedTask != null) {
                        String text = String.valueOf(((ListItem) listDialog.items.get(position)).text);
                        String code = listDialog.subtitle;
                        // code must be non-null or the check below throws. step must parse as an
                        // int, or Integer.parseInt throws NumberFormatException before the dialog
                        // closes.
                        String step = ((ListItem) listDialog.items.get(position)).value;
                        Checks.checkNotNull("code", code);
                        ThreeFragmentViewModel threeFragmentViewModel = (ThreeFragmentViewModel) delayedTask.receiver;
                        ((ChargeControlViewModel) threeFragmentViewModel.getItem3Data().get(((BmsMessage) delayedTask.argument).position)).hintText.E(text);
                        ((ChargeControlViewModel) threeFragmentViewModel.getItem3Data().get(((BmsMessage) delayedTask.argument).position)).stepValue.E(Integer.parseInt(step));
                    }
                    // Dismissed whether or not a delayed task is attached.
                    listDialog.dismiss();
                    return;
                }
                return;
            case 4:
                CropAdapter cropAdapter = ((CropAdapter) owner);
                CropHolder cropHolder = cropAdapter.holder;
                if (cropHolder != null) {
                    int clickedPosition = ((CropPositionProvider) item).b();
                    UCropMultipleActivity uCropMultipleActivity = (UCropMultipleActivity) cropHolder.activity;
                    // While c0 is set, clicks are ignored.
                    if (!uCropMultipleActivity.c0) {
                        String path = uCropMultipleActivity.f((String) uCropMultipleActivity.W.get(clickedPosition));
                        // A path already in e0 only shows a toast. The selection stays where it
                        // is.
                        if (uCropMultipleActivity.e0.contains(path)) {
                            Toast.makeText(uCropMultipleActivity.getApplicationContext(), uCropMultipleActivity.getString(2131887041), 0).show();
                            return;
                        }
                        CropAdapter galleryAdapter = uCropMultipleActivity.a0;
                        int current = galleryAdapter.selectedPosition;
                        // Only the old and new positions are redrawn. Clicking the current item
                        // does nothing.
                        if (current != clickedPosition) {
                            galleryAdapter.e(current);
                            CropAdapter cropAdapter2 = uCropMultipleActivity.a0;
                            cropAdapter2.selectedPosition = clickedPosition;
                            cropAdapter2.e(clickedPosition);
                            uCropMultipleActivity.i((CropItem) uCropMultipleActivity.T.get(clickedPosition), clickedPosition);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Closes the error screen, then ends the whole process. exit status 10 is used if
                // killProcess returns.
                Application application = AppContext.application;
                ((ErrorCollector) item).getClass();
                ((DefaultErrorActivity) owner).finish();
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
        }
    }
}
