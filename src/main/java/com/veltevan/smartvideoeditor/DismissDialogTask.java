/*
 * Runnable that closes the progress dialog of the ExtractPhotoTask it was built with.
 */
package com.veltevan.smartvideoeditor;

/**
 * 隐藏窗体任务类
 */
final class DismissDialogTask implements Runnable {
    private ExtractPhotoTask task;

    DismissDialogTask(ExtractPhotoTask task) {
        this.task = task;
    }

    /**
     * ExtractPhotoTask posts this one second after extraction ends.
     */
    public final void run() {
        this.task.progressDialog.dismiss();
    }
}
