package com.veltevan.smartvideoeditor;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.media.core.util.ExtractParams;
import com.raltarix.util.AppPaths;

import java.io.File;

import ru.truba.touchgallery.GalleryWidget.FilePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

/**
 * 提取帧任务类
 */
final class ExtractPhotoTask extends AsyncTask {
    ProgressDialog progressDialog;

    private ExtractPhoto extractPhoto;

    /** Set when the extraction throws, so onPostExecute leaves the gallery as it was. */
    private Exception failure;

    ExtractPhotoTask(ExtractPhoto extractPhoto) {
        this.extractPhoto = extractPhoto;
    }

    /**
     * Runs on the background thread and always returns null. Exceptions are printed and kept, so
     * onPostExecute adds, scans and shows the photo only after a successful extraction.
     */
    private Void extractFrame() {
        try {
            // 指定输出目录
            extractPhoto.frameExtractor = new FrameExtractor(extractPhoto
                    .getApplicationContext(), new File(AppPaths.workDir));

            // 指定输出文件路径：photo_[时间戳].png
            extractPhoto.outputPath = AppPaths.photoDir + File.separator + "photo_"
                    + System.currentTimeMillis() + ".png";

            // 提取视频帧，并输出
            extractPhoto.frameExtractor
                    .extract(extractPhoto.moviePath, extractPhoto.outputPath, ExtractParams
                            .build(extractPhoto.videoSource), new ExtractCallback(
                            this));
        } catch (Exception e) {
            e.printStackTrace();
            this.failure = e;
        }

        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.extractFrame();
    }

    @Override
	protected final void onPostExecute(Object o) {
    	// The dialog is dismissed one second later through the activity's handler. A failure to
    	// post is ignored.
    	try
        {
    		/*
    		  Dismiss ProgressDialog
    		*/
    		
            extractPhoto.handler.postDelayed(new DismissDialogTask(this), 1000);
        } catch (Exception e)
        {
        }

        if (this.failure != null) {
            // No photo was written: the video resumes and the gallery stays as it was.
            extractPhoto.videoView.start();
            Toast.makeText(extractPhoto, "Photo could not be extracted", Toast.LENGTH_LONG).show();
            return;
        }
        // Recorded here on the UI thread, once the photo exists, so the gallery's list changes
        // only next to its adapter's refresh.
        extractPhoto.photoPaths.add(extractPhoto.outputPath);

        // The scan, resuming the video and the gallery refresh share one catch, so an exception
        // skips every later step.
        try
        {
        	/*
        	    Refresh Photo Gallery
        	*/
        	MediaScannerConnection.scanFile(extractPhoto.getApplicationContext(),new String[]{extractPhoto.outputPath}, null, new ScanCompletedListener(this));

        	
            /*
         	  Resume playing video
         	*/
         	
            extractPhoto.videoView.start();
            
            /*
             	 Set or refresh GalleryWidget
             */
            
            if(extractPhoto.photoPaths.size()<=1)
            {
                // One path means this is the first extraction, so the adapter and pager are built
                // here. Later extractions only notify the existing adapter.
                extractPhoto.galleryAdapter=new FilePagerAdapter(extractPhoto,extractPhoto.photoPaths);
            	extractPhoto.galleryPager=(GalleryViewPager)extractPhoto.findViewById(R.id.viewer);
            	extractPhoto.galleryPager.setOffscreenPageLimit(3); 
            	extractPhoto.galleryPager.setAdapter(extractPhoto.galleryAdapter);	
            	
            }
            else
            {
            	extractPhoto.galleryAdapter.notifyDataSetChanged();
            }
            
            // Jumps to the newest photo, the last index. With three paths that is 2.
            extractPhoto.galleryPager.setCurrentItem(extractPhoto.photoPaths.size()-1);

				
        } catch(Exception e)
        {
        	Log.e(ExtractPhoto.class.getSimpleName(),"null:" + e.getMessage());
        }

        super.onPostExecute(o);
    }

    @Override
	protected final void onPreExecute() {
        // Runs on the UI thread before doInBackground. The video stays paused until onPostExecute
        // restarts it.
        this.progressDialog = new ProgressDialog(extractPhoto);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Extracting...");
        this.progressDialog.show();
        this.extractPhoto.videoView.pause();
        super.onPreExecute();
    }
}
