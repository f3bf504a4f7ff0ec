// Stand-in for the quariro OCR SDK (not served): runs one recognition of the stored picture off the main thread
// (auto-cropped, or by given corners), then the copy check when it is on, and reports the result code.
package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.util.Vector;

public abstract class RecognizeAsyncTask extends AsyncTask<Void, Void, Integer> {
    public interface OnRecognizeFinishListener {
        void onRecognizeFinish(int resultCode);
    }

    protected IZMobileleader mIZMobileReader;
    protected Context mContext;
    protected Rect mRoi;
    protected int mRecogType;
    protected boolean mIsAutoCrop;
    protected Rect mPassportRoi;
    protected Rect mLicenceRoi;
    private Point[] mEdgePoints;
    private OnRecognizeFinishListener listener;

    public RecognizeAsyncTask(Context context, Rect roi, String appOurNumber, String assetsDirName, String macKey, int recogType, boolean isAutoCrop) {
        mContext = context.getApplicationContext();
        mRoi = roi;
        mRecogType = recogType;
        mIsAutoCrop = isAutoCrop;
    }

    public RecognizeAsyncTask(Context context, Point[] edgePoints, String appOurNumber, String assetsDirName, String macKey, int recogType, boolean isAutoCrop) {
        this(context, (Rect) null, appOurNumber, assetsDirName, macKey, recogType, isAutoCrop);
        mEdgePoints = edgePoints;
    }

    public RecognizeAsyncTask(Context context, Rect roi, String appOurNumber, String assetsDirName, String macKey, int recogType, boolean isAutoCrop, Rect passportRoi, Rect licenceRoi) {
        this(context, roi, appOurNumber, assetsDirName, macKey, recogType, isAutoCrop);
        mPassportRoi = passportRoi;
        mLicenceRoi = licenceRoi;
    }

    /** Corners given by the user for a manual crop; null for the whole picture. */
    public Point[] getEdgePoints() {
        return mEdgePoints;
    }

    public void setOnRecognizeFinishListener(OnRecognizeFinishListener listener) {
        this.listener = listener;
    }

    public abstract void recognize(Context context, Rect previewRect, Rect guideRect);

    public abstract void copyCheck(Context context);

    public abstract void recognizeRotate(Context context);

    private boolean initReader() {
        IZMobileleader reader = new IZMobileleader();
        int error = reader.init(mContext);
        if (error != 0) {
            CommonUtils.log("e", "reader init failed " + error);
            return false;
        }
        Vector<String> paths = new Vector<>();
        Vector<String> passwords = new Vector<>();
        paths.add(CommonUtils.saveDataFile(mContext, MIDReaderProfile.getInstance().CRM_FILE_NAME, false));
        passwords.add("");
        error = reader.setDomain(mRecogType == 16 ? 60 : 10, paths, passwords);
        if (error != 0) {
            CommonUtils.log("e", "reader set domain failed " + error);
            return false;
        }
        mIZMobileReader = reader;
        return true;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        RecognizeResult result = RecognizeResult.getInstance();
        if (!initReader()) {
            result.setRecognizeResult(IZMobileleader.ERR_NOT_INITIALIZED);
            return IZMobileleader.ERR_NOT_INITIALIZED;
        }
        result.setRecognizeResult(-1);
        recognizeRotate(mContext);
        if (result.getRecognizeResult() == 0 && result.copyCheckOrigin() != null) {
            copyCheck(mContext);
        }
        return result.getRecognizeResult();
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        if (listener != null) listener.onRecognizeFinish(resultCode);
    }
}
