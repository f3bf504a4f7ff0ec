/*
 * Runs recognition on an image already held in memory by the RecognizeResult singleton. Each entry
 * point decodes the stored encoded bytes into a bitmap, copies its pixels into a raw byte array
 * and hands that buffer to the native reader mIZMobileReader. recognize() sends the whole frame
 * with a guide rectangle scaled from preview coordinates. recognizeRotate() first finds or takes
 * four edge points and perspective-corrects the card through detectEdgesAndCrop, then dispatches
 * on mRecogType to recognizeRgbImage, recognizeRawImage or a store-only result. copyCheck()
 * re-crops using edge points stored by an earlier pass (cropToEdgePoints) and runs the copy-check
 * engine. Every path reads flags from MIDReaderProfile and writes outcomes into the shared
 * RecognizeResult, so the origin image must already be stored before any of them runs.
 */
package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.CopyCheckResult;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultCopyCheck;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.data.IDCardRecognizeResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.edit.ImgUtils;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * 메모리 방식 수행 시 사용되는 인식 Task
 *
 * */
public class MemoryBaseRecognizeTask extends RecognizeAsyncTask {
    /**
     * Each constructor only forwards its arguments to the RecognizeAsyncTask constructor with the
     * same shape.
     */
    public MemoryBaseRecognizeTask(final Context context, final Rect roi, final String appOurNumber, String assetsDirName, String macKey,
                                   final int recogType, final boolean isAutoCrop) {
        super(context, roi, appOurNumber, assetsDirName, macKey, recogType, isAutoCrop);
    }

    public MemoryBaseRecognizeTask(final Context context, final Point[] edgePoints, final String appOurNumber, String assetsDirName, String macKey,
                                   final int recogType, final boolean isAutoCrop) {
        super(context, edgePoints, appOurNumber, assetsDirName, macKey, recogType, isAutoCrop);
    }

    /**
     * The passport and licence rectangles are only forwarded; no method in this class reads them.
     */
    public MemoryBaseRecognizeTask(final Context context, final Rect roi, final String appOurNumber, String assetsDirName, String macKey,
                                   final int recogType, final boolean isAutoCrop, Rect passport_roi, Rect licence_roi) {
        super(context, roi, appOurNumber, assetsDirName, macKey, recogType, isAutoCrop, passport_roi, licence_roi);
    }

    /**
     * Recognizes the perspective-corrected RGB crop that detectEdgesAndCrop left in rgbResult. It
     * picks a rotation, calls the native reader, and retries once with an extra 180 degrees when
     * the profile allows a different orientation. On success it optionally re-crops the stored
     * origin around the card, computes the grayscale flag and stores the result. startTime is
     * taken before edge detection, so the reported time includes cropping.
     */
    private void recognizeRgbImage(Context context, IZMobileReaderResult irr,
                                   IZMobileReaderResultRgb rgbResult, RecognizeResult result, long startTime) {
        CommonUtils.log("d", "mleader RECOGNIZE!");
        MIDReaderProfile profile = MIDReaderProfile.getInstance();

        int degree = 0;
        // A crop taller than wide means the card is lying sideways. It is rejected with code 19
        // unless the profile allows a differing orientation or portrait screen mode; otherwise it
        // is turned 90 degrees. Example: a 600x960 crop gives degree 90.
        if (rgbResult.rgbWidth < rgbResult.rgbHeight) {
            if (!profile.ALLOW_TO_RECOG_DIFFER_ORIENTATION && !profile.SET_USER_SCREEN_PORTRAIT) {
                result.setRecognizeResult(19);
                CommonUtils.log("e", "recognize failed, different recognition orientation");
                return;
            }
            degree = 90;
        }
        // With no native reader the method returns without writing any outcome into result.
        if (mIZMobileReader == null) {
            return;
        }

        // For recognition type 4 the profile degree replaces the value chosen above. Example: in
        // portrait mode with IMAGE_ROTATE_DEGREE 0 the degree is 90, and with 90 it becomes 0.
        if (mRecogType == 4) {
            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT){
                degree = 90 - MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE;
            } else {
                degree = MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE;
            }
        }

        int nRet = mIZMobileReader.recognize(6, rgbResult.rgbData,
                rgbResult.rgbDataLen, rgbResult.rgbWidth, rgbResult.rgbHeight,
                new Rect(0, 0, 0, 0), degree, irr);
        CommonUtils.log("d", "mleader result = " + irr);

        // The second attempt adds 180 degrees (for example 90 becomes 270) and passes the same irr
        // object again. Its return code replaces nRet and decides success below.
        if (nRet != 0 && profile.ALLOW_TO_RECOG_DIFFER_ORIENTATION){
            nRet = mIZMobileReader.recognize(6, rgbResult.rgbData,
                    rgbResult.rgbDataLen, rgbResult.rgbWidth, rgbResult.rgbHeight,
                    new Rect(0, 0, 0, 0), degree + 180, irr);
        }

        // The failure path stores the reader's code and irr with a zero elapsed time.
        if (nRet != 0) {
            result.setRecognizeResult(context, nRet, irr, 0.0f);
            CommonUtils.log("e", "recognize failed, errorCode = " + nRet);

            if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                CommonUtils.saveOriginImageForDebug(mContext, "cropedImage("+nRet+")");
            }
        } else {
            float elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0f;

            // 원본 이미지 자르기
            Point[] croppedPoints = RecognizeResult.getInstance().getCroppedPoints();
            // Only in portrait mode with a positive threshold is the stored origin replaced by the
            // card area, widened by threshold pixels on each side and clamped to the bitmap.
            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT
                    && MIDReaderProfile.getInstance().ORIGIN_IMAGE_CROP_THRESHOLD > 0){
                try {
                    Bitmap origin = RecognizeResult.getInstance().getOriginImage();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    origin.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    int threshold = MIDReaderProfile.getInstance().ORIGIN_IMAGE_CROP_THRESHOLD;
                    Rect rcCrop;
                    // A landscape origin is first rotated 90 degrees clockwise, so a point (x, y)
                    // moves to (newWidth - y, x). Corners 0 and 2 are mapped that way. Example:
                    // 1920x1080 becomes 1080x1920; with p0=(300,200), p2=(1500,800) and threshold
                    // 20, the rect is (260, 280, 900, 1520).
                    if (origin.getWidth() > origin.getHeight()){
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90f);

                        origin = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
                        int left = (origin.getWidth() - croppedPoints[2].y - threshold < 0)?0:origin.getWidth() - croppedPoints[2].y - threshold;
                        int top = (croppedPoints[0].x - threshold < 0)?0:croppedPoints[0].x - threshold;
                        int right = (origin.getWidth() - croppedPoints[0].y + threshold > origin.getWidth())?origin.getWidth():origin.getWidth() - croppedPoints[0].y + threshold;
                        int bottom = (croppedPoints[2].x + threshold > origin.getHeight())?origin.getHeight():croppedPoints[2].x + threshold;
                        rcCrop = new Rect(left, top, right, bottom);
                    } else {
                        // A portrait origin uses the points directly. Example: p0=(100,150),
                        // p2=(900,700) and threshold 20 give (80, 130, 920, 720), with each edge
                        // clamped to 0 or to the bitmap size.
                        int left = (croppedPoints[0].x - threshold < 0)?0:croppedPoints[0].x - threshold;
                        int top = (croppedPoints[0].y - threshold < 0)?0:croppedPoints[0].y - threshold;
                        int right = (croppedPoints[2].x + threshold > origin.getWidth())?origin.getWidth():croppedPoints[2].x + threshold;
                        int bottom = (croppedPoints[2].y + threshold > origin.getHeight())?origin.getHeight():croppedPoints[2].y + threshold;
                        rcCrop = new Rect(left, top, right, bottom);
                    }

                    // The width and height come from the clamped edges, so the crop stays inside
                    // the bitmap as long as the points lie inside it.
                    Bitmap cropBitmap = Bitmap.createBitmap(origin, rcCrop.left, rcCrop.top, rcCrop.right - rcCrop.left
                            , rcCrop.bottom - rcCrop.top);

                    // Replaces the origin held by the singleton, so later readers of
                    // getOriginImage see the widened card area instead of the full frame.
                    RecognizeResult.getInstance().storeOrigin(mContext, new ByteArrayInputStream(CommonUtils.bitmapToByteArray(cropBitmap)));
                    cropBitmap.recycle();
                    out.close();
                } catch (Exception e){
                    CommonUtils.log("e", "mleader error " + e.getMessage());
                }
            }

            CommonUtils.log("d", "인식 성공, 총 걸린 시간 : " + elapsedTime);

            // The grayscale flag is computed from the same RGB buffer the reader just used, with
            // pixel spacing and ratio taken from the profile.
            result.setIsGrayScale(CommonUtils.isGrayScaleImageExceptOuter(rgbResult.rgbData, 20,
                    profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, rgbResult.rgbWidth, rgbResult.rgbHeight));

            result.setRecognizeResult(context, nRet, irr, elapsedTime);

            if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                CommonUtils.saveOriginImageForDebug(mContext, "SUCCESS");
                CommonUtils.saveCropIdImageForDebug(mContext, "SUCCESS");
            }

            // SAVE_IMAGE_MODE dumps the result image as a raw RGB file next to the debug saves.
            if (MIDReaderProfile.getInstance().SAVE_IMAGE_MODE){
                Bitmap inputImage = result.getRecogResultImage(false);
                byte[] imageBytes = CommonUtils.convertBitmapToRgb(inputImage);
                CommonUtils.saveCropRawImage(mContext.getApplicationContext(), imageBytes, inputImage.getWidth(), inputImage.getHeight());
            }
        }
    }

    /**
     * Recognizes a perspective-corrected buffer for types 6, 18 and 19 in a single attempt. Unlike
     * recognizeRgbImage, it does no orientation retry, no grayscale check and no origin re-crop.
     * Despite the parameter names, the width and height passed in are those of the crop.
     * takeTimeCropPerspective is a start timestamp, not a duration.
     */
    private void recognizeRawImage(Context context, byte[] rawImageData,
                                   int originImageWidth, int originImageHeight, IZMobileReaderResult irr,
                                   RecognizeResult result, long takeTimeCropPerspective) {
        CommonUtils.log("d", "mleader rawImageData.length:"+rawImageData.length);
        CommonUtils.log("d", "mleader originImageWidth:"+originImageWidth);
        CommonUtils.log("d", "mleader originImageHeight:"+originImageHeight);

        int degree = 0;
        // Here a wider-than-tall image is turned 90 degrees, the opposite rule to
        // recognizeRgbImage. Example: 1200x800 gives 90, while 800x1200 gives 0.
        if (originImageWidth > originImageHeight){
            degree = 90;
        }

        // With no native reader nothing is stored in result.
        if (mIZMobileReader != null) {
            int ret = mIZMobileReader.recognize(6, rawImageData, rawImageData.length, originImageWidth, originImageHeight
                    , new Rect(0, 0, 0, 0), degree, irr);
            float elapsedTime = (System.currentTimeMillis() - takeTimeCropPerspective) / 1000.0f;

            if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                String saveImageName = "";
                if (ret != 0) {
                    saveImageName = "RecogFail(" + ret + ")";
                } else {
                    saveImageName = "SUCCESS";
                }
                CommonUtils.saveOriginImageForDebug(mContext, saveImageName);
            }

            CommonUtils.log("d", "recongnize success and take times:" + elapsedTime);

            CommonUtils.log("d", "mleader result = " + irr);

            // The return code is stored for success and failure alike, together with the elapsed
            // time.
            result.setRecognizeResult(context, ret, irr, elapsedTime);
        }
    }

    /**
     * Produces the perspective-corrected card image in rgbResult and returns 0 on success or an
     * error code. In auto-crop mode the native reader finds the four corners; these are
     * bounds-checked, transformed and, for type 1, aspect-checked. In manual mode the points come
     * from getEdgePoints(), are rotated for portrait screens, or default to the full frame. Early
     * failures store their code in result and return. Any path that reaches the end stores the
     * edge points, origin size and raw origin, whatever transformPerspective returned.
     */
    private int detectEdgesAndCrop(Context context, byte[] rawImageData, int originImageWidth, int originImageHeight,
                                   RecognizeResult result, IZMobileReaderResultRgb rgbResult) {
        // Filled by the native edge finder in auto mode; in manual mode it is reused as the target
        // array for rotated points.
        Point[] edgePoints = new Point[4];
        int ret;
        if (mIZMobileReader != null) {

            if (mIsAutoCrop) {
                if (MIDReaderProfile.getInstance().USE_DEEP_LEARNING_AUTO_CROP &&
                        (mRecogType == 16 || mRecogType == 1 || mRecogType == 3)) {
                    // The deep-learning edge finder is used only when the profile enables it and
                    // the type is 16, 1 or 3. Every other case uses findEdgePoints with the same
                    // arguments.
                    ret = mIZMobileReader.findEdgePointsUseDL(6, rawImageData, rawImageData.length,
                            originImageWidth, originImageHeight, mRoi, new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), edgePoints);
                    CommonUtils.log("d", "Auto-Crop used deeplearning");
                } else {
                    ret = mIZMobileReader.findEdgePoints(6, rawImageData, rawImageData.length,
                            originImageWidth, originImageHeight, mRoi, new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), edgePoints);
                }

                // Any nonzero code from either edge finder is only logged. It is replaced by the
                // fixed code 707275328, which is the one stored and returned.
                if (ret != 0) {
                    CommonUtils.log("e", "모서리 추출 실패, 실패 코드 : " + ret);

                    if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                        CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                    }

                    ret = 707275328;
                    result.setRecognizeResult(ret);
                    return ret;
                } else {
                    CommonUtils.log("d", "모서리 추출 성공, 모서리 좌표값=" + edgePoints[0] + ", " + edgePoints[1] + ", " + edgePoints[2] + ", " + edgePoints[3]);
                }

                // 추출된 모서리 좌표가 이미지 영역 안에 있는지 확인
                if (mRecogType == 1
                        || mRecogType == 2
                        || mRecogType == 3
                        || mRecogType == 4){
                    // One coordinate is tested per side, assuming corner order top-left,
                    // top-right, bottom-right, bottom-left. The left x of corners 0 and 3 must be
                    // at least 0, the top y of corners 0 and 1 at least 0, the right x of corners
                    // 1 and 2 at most the width, and the bottom y of corners 2 and 3 at most the
                    // height. Example: in a 1920x1080 frame, corner 2 at (1925,1000) fails with
                    // -1568496640. Only types 1 to 4 are checked.
                    if (edgePoints[0].x < 0 || edgePoints[3].x < 0 || edgePoints[0].y < 0 || edgePoints[1].y < 0 ||
                            edgePoints[1].x > originImageWidth || edgePoints[2].x > originImageWidth
                            || edgePoints[2].y > originImageHeight || edgePoints[3].y > originImageHeight){
                        CommonUtils.log("e", "추출 영역이 유효하지 않음, 모서리 추출 실패");
                        ret = -1568496640;
                        result.setRecognizeResult(ret);
                        return ret;
                    }
                }

                // The transform's code is kept in ret but not tested here. The type-1 ratio check
                // below can still replace it, and otherwise it is returned at the end.
                ret = mIZMobileReader.transformPerspective(6, rawImageData, rawImageData.length,
                        originImageWidth, originImageHeight, edgePoints, rgbResult);

                CommonUtils.log("d", "cropimage width = " + rgbResult.rgbWidth + ", cropimage height = " + rgbResult.rgbHeight);

                MIDReaderProfile profile = MIDReaderProfile.getInstance();

                // For type 1 the short side divided by the long side must lie within the profile's
                // minimum and maximum. Example: an 856x540 crop gives 540/856 ≈ 0.631. A square
                // crop skips both checks.
                if (rgbResult.rgbWidth > rgbResult.rgbHeight && mRecogType == 1) {
                    float ratio = (float)rgbResult.rgbHeight/rgbResult.rgbWidth;

                    if (ratio > profile.MAX_ASPECT_RATIO || ratio < profile.MIN_ASPECT_RATIO) {
                        ret = -1465865984;

                        if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                            CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                        }

                        CommonUtils.log("d", "Fail, ratio = " + ratio);
                        result.setRecognizeResult(ret);
                        return ret;
                    }
                } else if(rgbResult.rgbWidth < rgbResult.rgbHeight && mRecogType == 1){
                    float ratio = (float)rgbResult.rgbWidth/rgbResult.rgbHeight;
                    if (ratio > profile.MAX_ASPECT_RATIO || ratio < profile.MIN_ASPECT_RATIO) {
                        ret = -1465865984;

                        if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                            CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                        }

                        CommonUtils.log("d", "Fail, ratio = " + ratio);
                        result.setRecognizeResult(ret);
                        return ret;
                    }
                }
            } else {
                // rotatedPoints aliases the still-empty array created above, so filling it also
                // fills what edgePoints pointed to before reassignment.
                Point[] rotatedPoints = edgePoints;
                edgePoints = getEdgePoints();
                if (edgePoints != null) {
                    // Portrait mode with a landscape image shifts the corner order by one, so the
                    // stored top-right becomes corner 0. With a portrait image each point is
                    // rotated as (x, y) → (width - y, x). Example: width 1080 maps (200,300) to
                    // (780,200). Outside portrait mode the points are used as given.
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT){
                        if (originImageWidth > originImageHeight){
                            rotatedPoints[0] = edgePoints[1];
                            rotatedPoints[1] = edgePoints[2];
                            rotatedPoints[2] = edgePoints[3];
                            rotatedPoints[3] = edgePoints[0];
                        } else {
                            rotatedPoints[0] = new Point(originImageWidth - edgePoints[0].y, edgePoints[0].x);
                            rotatedPoints[1] = new Point(originImageWidth - edgePoints[1].y, edgePoints[1].x);
                            rotatedPoints[2] = new Point(originImageWidth - edgePoints[2].y, edgePoints[2].x);
                            rotatedPoints[3] = new Point(originImageWidth - edgePoints[3].y, edgePoints[3].x);
                        }
                        edgePoints = rotatedPoints;
                    }
                } else {
                    // Without stored points the four frame corners are used, so the transform
                    // covers the whole image.
                    rotatedPoints[0] = new Point(0, 0);
                    rotatedPoints[1] = new Point(originImageWidth, 0);
                    rotatedPoints[2] = new Point(originImageWidth, originImageHeight);
                    rotatedPoints[3] = new Point(0, originImageHeight);
                    edgePoints = rotatedPoints;
                }

                ret = mIZMobileReader.transformPerspective(6, rawImageData, rawImageData.length, originImageWidth
                        , originImageHeight, edgePoints, rgbResult);
            }
            // These stores are reached after both the auto and the manual transform, whatever code
            // the transform returned.
            result.storeEdgePoints(edgePoints);
            result.setOriginWidth(originImageWidth);
            result.setOriginHeight(originImageHeight);
            result.storeRawOrigin(mContext, rawImageData);
        } else {
            // With no reader the fixed code is returned, and edgePoints, still four nulls, is
            // stored as the cropped points below.
            ret = -2130509824;
        }

        // Both of these transformPerspective codes are folded into the single code 1414550656
        // before returning.
        if(ret == -2130509790 || ret == -2130509789){
            ret = 1414550656;
        }

        // recognizeRgbImage reads these back through
        // RecognizeResult.getInstance().getCroppedPoints().
        result.setCroppedPoints(edgePoints);

        return ret;
    }

    /**
     * The copy-check counterpart of detectEdgesAndCrop. It reuses edge points stored by an earlier
     * pass, measured in the stored origin bitmap's size, and scales them to this image's size
     * before the perspective transform. Auto mode uses the scaled points directly, followed by the
     * same type-1 aspect check. Manual mode applies the portrait rotation or falls back to the
     * full frame. Nothing here runs the edge finder again.
     */
    private int cropToEdgePoints(Context context, byte[] rawImageData, int originImageWidth, int originImageHeight,
                                   RecognizeResult result, IZMobileReaderResultRgb rgbResult) {
        Point[] edgePoints = RecognizeResult.getInstance().getEdgePoints();
        Bitmap bmpOrigin = RecognizeResult.getInstance().getOriginImage();
        int edgePointImageWidth = bmpOrigin.getWidth();
        int edgePointImageHeight = bmpOrigin.getHeight();
        // The stored origin is decoded only for its size and is recycled at once.
        bmpOrigin.recycle();

        int ret = 0;
        Point[] convertedPoints = null;

        if (edgePoints != null) {
            // Points are scaled from the stored origin's size to the copy-check image's size; null
            // stored points leave convertedPoints null.
            convertedPoints = CommonUtils.convertPointToAnother(new Point(edgePointImageWidth, edgePointImageHeight), new Point(originImageWidth, originImageHeight), edgePoints);
        }

        // This array stays four nulls except on the manual, non-portrait path with stored points,
        // where it becomes convertedPoints.
        Point[] croppedPoints = new Point[4];

        if (mIZMobileReader != null) {
            if(mIsAutoCrop) {
                ret = mIZMobileReader.transformPerspective(6, rawImageData, rawImageData.length,
                        originImageWidth, originImageHeight, convertedPoints, rgbResult);

                CommonUtils.log("d", "cropimage width = " + rgbResult.rgbWidth + ", cropimage height = " + rgbResult.rgbHeight);

                MIDReaderProfile profile = MIDReaderProfile.getInstance();

                // Same type-1 short-to-long side ratio test as in detectEdgesAndCrop. A failure
                // stores -1465865984 in result and returns it.
                if (rgbResult.rgbWidth > rgbResult.rgbHeight && mRecogType == 1) {
                    float ratio = (float)rgbResult.rgbHeight/rgbResult.rgbWidth;

                    if (ratio > profile.MAX_ASPECT_RATIO || ratio < profile.MIN_ASPECT_RATIO) {
                        ret = -1465865984;

                        if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                            CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                        }

                        CommonUtils.log("d", "Fail, ratio = " + ratio);
                        result.setRecognizeResult(ret);
                        return ret;
                    }
                } else if(rgbResult.rgbWidth < rgbResult.rgbHeight && mRecogType == 1){
                    float ratio = (float)rgbResult.rgbWidth/rgbResult.rgbHeight;
                    if (ratio > profile.MAX_ASPECT_RATIO || ratio < profile.MIN_ASPECT_RATIO) {
                        ret = -1465865984;

                        if(MIDReaderProfile.getInstance().SAVE_IMAGE){
                            CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                        }

                        CommonUtils.log("d", "Fail, ratio = " + ratio);
                        result.setRecognizeResult(ret);
                        return ret;
                    }
                }
            } else {
                if (convertedPoints != null) {
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT){
                        // A landscape image shifts the corners by one in place; firstPoint is
                        // saved first because index 0 is overwritten. A portrait image rotates
                        // each point as (x, y) → (width - y, x), reading each old value before
                        // replacing it.
                        if (originImageWidth > originImageHeight){
                            Point firstPoint = convertedPoints[0];
                            convertedPoints[0] = convertedPoints[1];
                            convertedPoints[1] = convertedPoints[2];
                            convertedPoints[2] = convertedPoints[3];
                            convertedPoints[3] = firstPoint;
                        } else {
                            convertedPoints[0] = new Point(originImageWidth - convertedPoints[0].y, convertedPoints[0].x);
                            convertedPoints[1] = new Point(originImageWidth - convertedPoints[1].y, convertedPoints[1].x);
                            convertedPoints[2] = new Point(originImageWidth - convertedPoints[2].y, convertedPoints[2].x);
                            convertedPoints[3] = new Point(originImageWidth - convertedPoints[3].y, convertedPoints[3].x);
                        }
                    } else {
                        croppedPoints = convertedPoints;
                    }
                } else {
                    // Without stored points the full frame corners are used, in the same order as
                    // the edge points.
                    convertedPoints = new Point[4];
                    convertedPoints[0] = new Point(0, 0);
                    convertedPoints[1] = new Point(originImageWidth, 0);
                    convertedPoints[2] = new Point(originImageWidth, originImageHeight);
                    convertedPoints[3] = new Point(0, originImageHeight);
                }

                ret = mIZMobileReader.transformPerspective(6, rawImageData, rawImageData.length, originImageWidth
                        , originImageHeight, convertedPoints, rgbResult);
            }
        } else {
            ret = -2130509824;
        }

        // Same folding of the two transform codes into 1414550656 as in detectEdgesAndCrop.
        if (ret == -2130509790 || ret == -2130509789) {
            ret = 1414550656;
        }

        result.setCroppedPoints(croppedPoints);

        return ret;
    }

    /**
     * Recognizes the whole stored frame without perspective correction. It decodes the origin,
     * copies its pixels and scales mRoi from preview coordinates into image coordinates, rotating
     * it when the preview is portrait and the image landscape. It then calls the native reader
     * and, on success with both rects present, crops the guide area to fill irr's image fields
     * before storing the result.
     */
    @Override
    public void recognize(Context context, Rect previewRect, Rect guideRect) {
        RecognizeResult result = RecognizeResult.getInstance();

        if (result == null){
            CommonUtils.log("e", "recognizeResult is null!");
            return;
        }

        if (result.origin() == null){
            CommonUtils.log("e", "recognizeResult.origin() is null!");
            return;
        }

        Bitmap originImage = BitmapFactory.decodeByteArray(result.origin(), 0,
                result.origin().length);

        if (originImage == null){
            CommonUtils.log("e", "originImage is null!");
            return;
        }

        int croppedImageWidth = originImage.getWidth();
        int croppedImageHeight = originImage.getHeight();

        CommonUtils.log("d", "mleader originImage " + croppedImageWidth + " / " + croppedImageHeight);

        // Row bytes times height is the bitmap's full pixel size including any row padding, so
        // copyPixelsToBuffer fits exactly into the buffer.
        int pixelNumbers = originImage.getRowBytes();
        ByteBuffer buffer = ByteBuffer.allocate(originImage.getHeight() * pixelNumbers);
        originImage.copyPixelsToBuffer(buffer);

        byte[] rawImageData = buffer.array();
        // clear() only resets the buffer position; rawImageData keeps the copied pixels.
        buffer.clear();

        // The pixels now live in rawImageData, so the bitmap is recycled before the slow native
        // call.
        originImage.recycle();

        IZMobileReaderResult irr = new IZMobileReaderResult();

        long takeTimeCropPerspective;
        takeTimeCropPerspective = System.currentTimeMillis();

        int degree = 0;
        int ret = 0;
        Rect guideRectSensitive = new Rect(0, 0, 0, 0);

        // previewRect's right and bottom are treated as the preview size. Example: preview
        // 1920x1080 with a 3840x2160 image scales a roi left of 200 to 400.
        if (previewRect != null){
            int left = mRoi.left * croppedImageWidth / previewRect.right;
            int top = mRoi.top * croppedImageHeight / previewRect.bottom;
            int right = mRoi.right * croppedImageWidth / previewRect.right;
            int bottom = mRoi.bottom * croppedImageHeight / previewRect.bottom;
            guideRectSensitive = new Rect(left, top, right, bottom);

            // A portrait preview over a landscape image scales against swapped sizes, then rotates
            // the rect: left=top, top=height-right, right=bottom, bottom=height-left. Example:
            // preview 1080x1920, image 1920x1080 and roi (100,400,980,1000) become
            // (400,100,1000,980) with degree 90.
            if (previewRect.right < previewRect.bottom && croppedImageWidth > croppedImageHeight){
                degree = 90;

                left = mRoi.left * croppedImageHeight / previewRect.right;
                top = mRoi.top * croppedImageWidth / previewRect.bottom;
                right = mRoi.right * croppedImageHeight / previewRect.right;
                bottom = mRoi.bottom * croppedImageWidth / previewRect.bottom;

                Rect rotatedRect = new Rect(left, top, right, bottom);

                guideRectSensitive = new Rect();
                guideRectSensitive.left = rotatedRect.top;
                guideRectSensitive.top = croppedImageHeight - rotatedRect.right;
                guideRectSensitive.right = rotatedRect.bottom;
                guideRectSensitive.bottom = croppedImageHeight - rotatedRect.left;
            }
        } else {
            // Without a preview the region stays an all-zero Rect; only portrait mode sets a
            // 90-degree rotation.
            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT){
                degree = 90;
            }
        }

        if (mIZMobileReader != null) {
            ret = mIZMobileReader.recognize(6, rawImageData,
                    rawImageData.length, croppedImageWidth,
                    croppedImageHeight,
                    guideRectSensitive, degree, irr);

            float elapsedTime = (System.currentTimeMillis() - takeTimeCropPerspective) / 1000.0f;

            // On failure only the code is stored and irr is cleared; no image fields are filled.
            if (ret != 0) {
                CommonUtils.log("d", "passport Recognize Fail.. nRet=" + ret);

                result.setRecognizeResult(ret);
                irr.clear();
            }
            else {
                if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    String saveImageName = "";

                    if (ret != 0) {
                        saveImageName = "RecogFail(" + ret + ")";
                    } else {
                        saveImageName = "SUCCESS";
                    }

                    CommonUtils.saveOriginImageForDebug(context, saveImageName);
                }

                CommonUtils.log("d", "mleader recongnize success and take times:" + elapsedTime);

                // The guide crop runs only when both rects are given; otherwise irr keeps what the
                // reader produced.
                if (guideRect != null && previewRect != null) {
                    Rect rcCrop;
                    Bitmap rotated = result.getOriginImage();
                    // In portrait mode with a landscape image, the guide rect is scaled against
                    // the swapped origin sizes. The bitmap is then rotated 90 degrees clockwise,
                    // and the rect is used as coordinates in the rotated bitmap, whose width is
                    // the old height.
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && croppedImageWidth > croppedImageHeight){
                        int left = guideRect.left * rotated.getHeight() / (previewRect.right - previewRect.left);
                        int top = guideRect.top * rotated.getWidth() / (previewRect.bottom - previewRect.top);
                        int right = guideRect.right * rotated.getHeight() / (previewRect.right - previewRect.left);
                        int bottom = guideRect.bottom * rotated.getWidth() / (previewRect.bottom - previewRect.top);

                        Rect rotatedRect = new Rect(left, top, right, bottom);
                        rcCrop = rotatedRect;

                        Matrix matrix = new Matrix();
                        matrix.postRotate(90f);

                        rotated = Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), matrix, true);
                    } else {
                        // Otherwise the guide rect is scaled by image size over preview size.
                        // Example: preview width 1080 and image width 2160 map a left of 100 to
                        // 200.
                        int left = guideRect.left * rotated.getWidth() / (previewRect.right - previewRect.left);
                        int top = guideRect.top * rotated.getHeight() / (previewRect.bottom - previewRect.top);
                        int right = guideRect.right * rotated.getWidth() / (previewRect.right - previewRect.left);
                        int bottom = guideRect.bottom * rotated.getHeight() / (previewRect.bottom - previewRect.top);

                        rcCrop = new Rect(left, top, right, bottom);
                    }

                    MIDReaderProfile profile = MIDReaderProfile.getInstance();

                    // This crop feeds only the grayscale check; a second identical crop below
                    // supplies the BMP bytes.
                    Bitmap cropBitmap = Bitmap.createBitmap(rotated, rcCrop.left, rcCrop.top
                            , rcCrop.width(), rcCrop.height());

                    int width = cropBitmap.getWidth();
                    int height = cropBitmap.getHeight();

                    result.setIsGrayScale(CommonUtils.isGrayScaleImageExceptOuter(CommonUtils.convertBitmapToRgb(cropBitmap), 15,
                            profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, width, height));

                    // irr's image fields are replaced with the guide crop encoded by
                    // AndroidBmpUtil.save and its rect size.
                    irr.guideRect = rcCrop;

                    Bitmap bmp = Bitmap.createBitmap(rotated, rcCrop.left, rcCrop.top
                            , rcCrop.width(), rcCrop.height());
                    irr.rgbData = AndroidBmpUtil.save(bmp);
                    ImgUtils.recycleBitmap(bmp);
                    ImgUtils.recycleBitmap(rotated);
                    irr.rgbDataLen = irr.rgbData.length;
                    irr.rgbWidth = rcCrop.width();
                    irr.rgbHeight = rcCrop.height();
                }

                // screenRect is set on every success, even when previewRect is null.
                irr.screenRect = previewRect;
                result.setRecognizeResult(context, ret, irr, elapsedTime);
            }
        }
    }

    /**
     * Runs the copy check on the stored copy-check image. It decodes and copies the pixels,
     * perspective-crops them with the edge points of an earlier pass through cropToEdgePoints,
     * then calls ProcessIDCardIdentificationWithDataPtr. The outcome is written into the
     * IDCardRecognizeResult as real card, fake card or MICCFAIL.
     */
    @Override
    public void copyCheck(Context context) {
        RecognizeResult result = RecognizeResult.getInstance();
        // Fetched outside the try, so the catch block has to check it for null before setting
        // MICCFAIL.
        IDCardRecognizeResult idresult = result.getIDCardRecognizeResult();

        try {
            byte[] rawImageData = null;

            // Every failure path here sets MICCFAIL, including an exception, which is also logged.
            if(result.copyCheckOrigin() == null){
                CommonUtils.log("e", "사본판별 원본이미지가 존재하지 않습니다.");

                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
                return;
            }

            Bitmap originImage = BitmapFactory.decodeByteArray(result.copyCheckOrigin(), 0,
                    result.copyCheckOrigin().length);

            if (originImage == null){
                CommonUtils.log("e", "사본판별 원본이미지가 존재하지 않습니다.");

                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
                return;
            }

            int croppedImageWidth = originImage.getWidth();
            int croppedImageHeight = originImage.getHeight();

            CommonUtils.log("i", "mleader w/h = " + croppedImageWidth + "/" + croppedImageHeight);

            int pixelNumbers = originImage.getRowBytes();
            ByteBuffer buffer = ByteBuffer.allocate(originImage.getHeight() * pixelNumbers);
            originImage.copyPixelsToBuffer(buffer);

            rawImageData = buffer.array();
            buffer.clear();

            originImage.recycle();

            if(rawImageData == null){
                CommonUtils.log("e", "copycheck rawImageData is null!");

                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
                return;
            }

            IZMobileReaderResultRgb rgbResult = new IZMobileReaderResultRgb();
            IZMobileReaderResult irr = new IZMobileReaderResult();

            // Any nonzero code, including the type-1 ratio failure that cropToEdgePoints also
            // stores in result, ends as MICCFAIL here.
            int ret = cropToEdgePoints(context, rawImageData, croppedImageWidth, croppedImageHeight, result, rgbResult);

            if (ret != 0) {
                if(MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                }

                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
                return;
            }

            IZMobileReaderResultCopyCheck irrcc = new IZMobileReaderResultCopyCheck();

            // The timer starts after the crop, so copyCheckTime covers the optional raw save and
            // the engine call only.
            long takeTimeCopyCheck;
            takeTimeCopyCheck = System.currentTimeMillis();

            if (MIDReaderProfile.getInstance().SAVE_IMAGE_MODE){
                CommonUtils.saveRawImage(context, rgbResult.rgbData, rgbResult.rgbWidth, rgbResult.rgbHeight);
            }

            ret = mIZMobileReader.ProcessIDCardIdentificationWithDataPtr(6, rgbResult.rgbData, rgbResult.rgbDataLen, rgbResult.rgbWidth, rgbResult.rgbHeight, irrcc);

            long takeTimeCopyCheckEnd = System.currentTimeMillis();
            if(ret != 0){
                CommonUtils.log("e", "CopyCheck RecognizeFailed!");
                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
                return;
            } else {
                float elapsedTime = (takeTimeCopyCheckEnd - takeTimeCopyCheck) / 1000.0f;
                CommonUtils.log("e", "mleader CopyCheck SUCCESS!!!");
                CommonUtils.log("d", "사본판별 성공, 총 걸린 시간 : " + elapsedTime);
                CommonUtils.log("d", "mleader CopyCheck success, take times : " + elapsedTime);

                // A copyCheck value of 1 means a real card; any other value on success is reported
                // as fake. copyCheckTime is set only on this path.
                idresult.setCopyCheckResult(irrcc.copyCheck == 1 ? CopyCheckResult.MICCRealCard : CopyCheckResult.MICCFakeCard);
                idresult.copyCheckTime = elapsedTime;
                return;
            }
        } catch (Exception e){
            CommonUtils.log("e", " " + e.getMessage());
            e.printStackTrace();
            if (idresult != null) {
                idresult.setCopyCheckResult(CopyCheckResult.MICCFAIL);
            }
            return;
        }
    }

    /**
     * Main card pipeline. It decodes the stored origin, optionally crops it to the guide region
     * (types 9 and 8) and rotates it 90 degrees for portrait screens. It then copies the pixels
     * and runs detectEdgesAndCrop. On success it dispatches on mRecogType to store the corrected
     * crop or to run OCR on it. Exceptions are logged and stop the run with no further result
     * stored.
     */
    @Override
    public void recognizeRotate(Context context) {
        RecognizeResult result = RecognizeResult.getInstance();

        try{
            if (result == null){
                CommonUtils.log("e", "recognizeResult is null!");
                return;
            }

            if (result.origin() == null){
                CommonUtils.log("e", "원본이미지가 존재하지 않습니다.");
                return;
            }

            byte[] rawImageData = null;

            Bitmap originImage = BitmapFactory.decodeByteArray(result.origin(), 0,
                    result.origin().length);

            if (originImage == null){
                CommonUtils.log("e", "원본이미지가 존재하지 않습니다.");
                return;
            }

            // origin 가이드 영역 crop
            if ((mRecogType == 9) && mRoi != null ||
                    (mRecogType == 8 && MIDReaderProfile.getInstance().FIND_EDGE_WITH_GUIDE_RECT)) {
                // && binds tighter than ||, so this crops for type 9 with a non-null mRoi, or for
                // type 8 when FIND_EDGE_WITH_GUIDE_RECT is set.
                originImage = CommonUtils.cropOriginBitmapWithRect(originImage, mRoi);
            }

            int croppedImageWidth = originImage.getWidth();
            int croppedImageHeight = originImage.getHeight();

            CommonUtils.log("i", "mleader w/h = " + croppedImageWidth + "/" + croppedImageHeight);

            // Rotates for types 8 or 4 in portrait mode with a landscape image, or for type 8 in
            // portrait mode with guide-rect edge finding, whatever the shape. The width and height
            // are re-read so the raw buffer sizes match the rotated pixels.
            if (((mRecogType == 8) || (mRecogType == 4)) && MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && croppedImageWidth > croppedImageHeight
                    || mRecogType == 8 && MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && MIDReaderProfile.getInstance().FIND_EDGE_WITH_GUIDE_RECT){
                originImage = ImgUtils.getRotatedBitmap(originImage, 90);

                croppedImageWidth = originImage.getWidth();
                croppedImageHeight = originImage.getHeight();
            }

            // Pixels are copied after the crop and rotation, so edge points and the raw origin
            // stored later are in these coordinates.
            int pixelNumbers = originImage.getRowBytes();
            ByteBuffer buffer = ByteBuffer.allocate(originImage.getHeight() * pixelNumbers);
            originImage.copyPixelsToBuffer(buffer);

            rawImageData = buffer.array();
            buffer.clear();

            originImage.recycle();

            if(rawImageData == null){
                CommonUtils.log("e", "rawImageData is null!");
                return;
            }

            IZMobileReaderResultRgb rgbResult = new IZMobileReaderResultRgb();
            IZMobileReaderResult irr = new IZMobileReaderResult();

            // Started before edge detection, so every elapsed time reported below includes
            // cropping.
            long takeTimeCropPerspective = System.currentTimeMillis();

            int ret = detectEdgesAndCrop(context, rawImageData, croppedImageWidth, croppedImageHeight, result, rgbResult);

            // Early failures already stored their code inside detectEdgesAndCrop; here only the
            // debug image is saved.
            if (ret != 0) {
                if(MIDReaderProfile.getInstance().SAVE_IMAGE) {
                    CommonUtils.saveOriginImageForDebug(context, "AutoCropFail");
                }

                return;
            }

            // Type 2 stores the corrected crop as a back side, 8 and 9 store it through
            // setRecognizeResultFail with ret 0, 6, 18 and 19 run recognizeRawImage, and any other
            // type runs recognizeRgbImage.
            switch (mRecogType) {
                case 2:
                    float elapsedTime = (System.currentTimeMillis() - takeTimeCropPerspective) / 1000.0f;
                    result.setRecognizeResultBackside(context, ret, rgbResult, elapsedTime);
                    CommonUtils.log("d", "transformPerspective success, take times : " + elapsedTime);
                    break;
                case 8:
                case 9:
                    // elapsedTime was declared in case 2, but its scope covers the whole switch,
                    // so it is assigned here before use.
                    elapsedTime = (System.currentTimeMillis() - takeTimeCropPerspective) / 1000.0f;
                    result.setRecognizeResultFail(context, ret, rgbResult, elapsedTime);
                    CommonUtils.log("d", "transformPerspective success, take times : " + elapsedTime);
                    break;
                case 18:
                case 19:
                    recognizeRawImage(context, rgbResult.rgbData, rgbResult.rgbWidth, rgbResult.rgbHeight, irr, result, takeTimeCropPerspective);
                    CommonUtils.log("d", "mleader BusinessRegi OCR success");
                    break;
                case 6:
                    recognizeRawImage(context, rgbResult.rgbData, rgbResult.rgbWidth, rgbResult.rgbHeight, irr, result, takeTimeCropPerspective);
                    CommonUtils.log("d", "mleader BusinessRegi OCR success");
                    break;
                default:
                    recognizeRgbImage(context, irr, rgbResult, result, takeTimeCropPerspective);
                    break;
            }
        } catch (Exception e){
            CommonUtils.log("e", " " + e.getMessage());
            e.printStackTrace();
            return;
        }
    }
}
