/*
 * Masks sensitive fields on scanned identity-card and passport images and cuts face photos out of
 * them. Masking methods take field rectangles from an OCR result, which is cast to the result
 * class chosen by idType. They may narrow a rectangle to the trailing characters to hide, then
 * pass it with the image bytes and a row width to CommonUtils, and the returned bytes feed the
 * next step. Rectangles are in cropped-card coordinates sized by cropImageWidth and
 * cropImageHeight, and fields that were not recognized fall back to fixed fractions of that size.
 * The original-frame variant also rescales each rectangle and maps it through the edge points held
 * by the RecognizeResult singleton. Subclasses implement the abstract members that hold the images
 * and the entry points without an image argument.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Crop width and height must be set before any crop-space masking or fallback rectangle is
 * computed; until then both stay 0, and every derived layout rectangle collapses onto the origin.
 */
abstract public class ResultImageInterface {

	/**
	 * Refreshed from the RecognizeResult singleton by getConvertCropRectToOriginRect and
	 * getSmallFaceImgRect, and null until one of them runs; getOriginImageWithMasking reads the
	 * original width from it only after a conversion call.
	 */
	private RecognizeResult mResult;

	private static final float LICENSE_KR_NUMBER_WIDTH = 49;
	private static final float CARD_RRN_CHAR_HEIGHT = 5;
	private static final float LICENSE_NUMBER_CHAR_HEIGHT = 7;

	private static final float ID_CARD_RRN_X = 9.7f;
	private static final float ID_CARD_RRN_Y = 21.5f;
	private static final float ID_CARD_RRN_WIDTH = 34.5f;

	private static final float LICENSE_RRN_X = 32.8f;
	private static final float LICENSE_RRN_Y = 18.5f;
	private static final float LICENSE_RRN_WIDTH = 28f;

	private static final float LICENSE_OLDER_KR_RRN_MARGIN_START = 48f;
	private static final float LICENSE_OLDER_KR_RRN_MARGIN_END = 55f;
	private static final float LICENSE_OLDER_KR_OFFSET_X = 16.5f;

	private static final float LICENSE_NUMBER_X = 32f;
	private static final float LICENSE_NUMBER_Y = 8f;
	private static final float LICENSE_NUMBER_WIDTH = 43f;

	private static final float OFFSET = 0.5f;

	private static final float CARD_WIDTH = 86;
	private static final float CARD_HEIGHT = 54;

	/**
	 * Width in pixels of the cropped card image; it is the row width for crop-space masking, the
	 * base for every fallback rectangle, and the axis mirrored when portrait crops are mapped back
	 * to the original frame.
	 */
	private int cropImageWidth;
	private int cropImageHeight;

	private Rect scalingRect(Rect rect, float scale) {
		int right = rect.right;
		int left = rect.left;
		int bottom = rect.bottom;
		int top = rect.top;

		float marginX = (right-left)*scale;
		rect.right = (int) (right + marginX);
		float marginY = (bottom-top)*scale;
		rect.top = (int) (top - marginY);
		rect.bottom = (int) (bottom + marginY);
		rect.left = (int) (left - marginX);

		return rect;
	}

	/**
	 * Rescales the rectangle about its centre, by scaleWidth horizontally and scaleHeight
	 * vertically, and mutates and returns the same Rect it receives. Example: left 100, right 200,
	 * scaleWidth 1.2 gives centre 150 and half width 60, so left 90 and right 210. The centre is
	 * computed with integer division, so an odd sum of edges drops half a pixel before scaling.
	 */
	private Rect scalingRect(Rect rect, float scaleWidth, float scaleHeight) {
		int right = rect.right;
		int left = rect.left;
		int bottom = rect.bottom;
		int top = rect.top;

		float middleX = (right+left)/2;
		float halfWidth = (right-left)*scaleWidth/2f;
		rect.right = (int) (middleX + halfWidth);
		float middleY = (top+bottom)/2;
		float halfHeight = (bottom-top)*scaleHeight/2f;
		rect.top = (int) (middleY - halfHeight);
		rect.bottom = (int) (middleY + halfHeight);
		rect.left = (int) (middleX - halfWidth);

		return rect;
	}

	/**
	 * Returns null for a null bitmap. When the profile asks for a portrait screen and the image is
	 * taller than wide, the image is first turned 90 degrees clockwise into landscape; idType 10
	 * with masking on then gets one fixed block painted over it.
	 */
	public Bitmap getBacksideImage(Bitmap bitmap, int idType, boolean masking, int maskingColor) {
		if (bitmap == null) {
			return null;
		}
		if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && bitmap.getWidth() < bitmap.getHeight()) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90f);
			Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// The input is recycled once the rotated copy exists, so after a rotation the caller
			// must not use the bitmap it passed in.
			bitmap.recycle();
			bitmap = rotated;
		}
		if (masking && idType == 10) {
			int height = bitmap.getHeight();
			int width = bitmap.getWidth();
			// The block spans 4% to 40% of the width and 37.5% to 93.75% of the height; on a
			// 1000x600 image that is left 40, top 225, right 400, bottom 562.
			bitmap = CommonUtils.addMasking(bitmap, new Rect((int) (0.04 * width), (int) (0.375 * height),
					(int) (width * 0.4), (int) (height * 0.9375)), maskingColor);
		}
		return bitmap;
	}

	/**
	 * Cuts the face rectangle stored in the RecognizeResult singleton out of the given bitmap and
	 * encodes it with getPhotoFaceByte, which recycles the cut-out. The rectangle must lie inside
	 * the bitmap, because Bitmap.createBitmap throws for a region outside the source; each missing
	 * piece raises an Exception with its own message.
	 */
	public byte[] getFaceImgByte(Bitmap bitmap) throws Exception {
		RecognizeResult recognizeResult = RecognizeResult.getInstance();
		if(recognizeResult == null){
			throw new Exception("Recognized failed !!");
		}
		if(bitmap == null){
			throw new Exception("Recognized Image is not exsist !!");
		}
		Rect prev = recognizeResult.getFaceRect();
		if(prev == null){
			throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
		}
		return getPhotoFaceByte(Bitmap.createBitmap(bitmap, prev.left, prev.top, prev.right - prev.left, prev.bottom - prev.top));
	}

	/**
	 * Same cut-and-encode path as getFaceImgByte, but the rectangle comes from the passport photo
	 * box of the passport result held by the singleton.
	 */
	public byte[] getPassportFaceImgByte(Bitmap bitmap) throws Exception {
		PassportRecognizeResult results = RecognizeResult.getInstance().getPassportRecognizeResult();
		if(results == null){
			throw new Exception("Recognized failed !!");
		}
		if(bitmap == null){
			throw new Exception("Recognized Image is not exsist !!");
		}
		Rect prev = results.getPassportPhotoRect();
		if(prev == null){
			throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
		}
		return getPhotoFaceByte(Bitmap.createBitmap(bitmap, prev.left, prev.top, prev.right - prev.left, prev.bottom - prev.top));
	}

	/**
	 * Paints masks straight onto a Bitmap. For card and alien types, masking1 hides the right half
	 * of the RRN box, masking2 the right half of the date box, and masking3 the tail of the
	 * license number on idType 11. For type 50, masking1 covers the Korean personal number and
	 * both MRZ rows in full. Any other type gets the bitmap back unchanged.
	 */
	public Bitmap getRecogResultImage(int idType, Bitmap bitmap, ResultOCRInterface results, boolean masking1,
									  boolean masking2, boolean masking3, int maskingColor) {
		if(isIdCardType(idType) || isAlienType(idType)) {
			Rect rrnRect;
			Rect dateRect;
			Rect licenseRect;
			if(isAlienType(idType)) {
				EtcIdCardRecognizeResult etcResults = (EtcIdCardRecognizeResult) results;
				rrnRect = etcResults.getRrnRect();
				dateRect = etcResults.getDateRect();
				licenseRect = null;
			}else if(isIdCardType(idType)) {
				IDCardRecognizeResult idResults = (IDCardRecognizeResult) results;
				rrnRect = idResults.getRrnRect();
				dateRect = idResults.getDateRect();
				licenseRect = idResults.getLicenseNumberRect();
			}else{
				return bitmap;
			}

			if(rrnRect != null && masking1) {
				// Starting at the midpoint leaves the left half visible; a box from 200 to 480 is
				// masked from 340 to 480.
				int left = rrnRect.left + (rrnRect.width() / 2);
				bitmap = CommonUtils.addMasking(bitmap, new Rect(left, rrnRect.top, rrnRect.right, rrnRect.bottom), maskingColor);
			}
			if(dateRect != null && masking2) {
				int left = dateRect.left + (dateRect.width() / 2);
				bitmap = CommonUtils.addMasking(bitmap, new Rect(left, dateRect.top, dateRect.right, dateRect.bottom), maskingColor);
			}
			// Only card results carry a license rectangle; alien results set it to null above, so
			// this branch needs both idType 11 and a card result.
			if(idType == 11 && licenseRect != null && masking3) {
				int left;
				if(MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
					// The mask starts 11/17 of the width in for the Korean-number layout, and 3/5
					// in otherwise. The division truncates before the multiplication, so a
					// 170-pixel box gives 10*11 = 110 and masks its last 60 pixels, while a
					// 168-pixel box gives 9*11 = 99.
					left = licenseRect.left + (licenseRect.width() / 17 * 11);
				}else{
					left = licenseRect.left + (licenseRect.width() / 5 * 3);
				}
				bitmap = CommonUtils.addMasking(bitmap, new Rect(left, licenseRect.top, licenseRect.right, licenseRect.bottom), maskingColor);
			}
		}else if (idType == 50){//여권
			PassportRecognizeResult passportResults = (PassportRecognizeResult) results;
			Rect rrnRectKR = passportResults.getKrPersonalNumberRect();
			// The three passport boxes are each masked whole, and all of them are controlled by
			// masking1 alone.
			if(rrnRectKR != null && masking1) {
				bitmap = CommonUtils.addMasking(bitmap, rrnRectKR, maskingColor);
			}
			Rect rrnRect1st = passportResults.getMrz1stRowRect();
			if(rrnRect1st != null && masking1) {
				bitmap = CommonUtils.addMasking(bitmap, rrnRect1st, maskingColor);
			}
			Rect rrnRect2nd = passportResults.getMrz2ndRowRect();
			if(rrnRect2nd != null && masking1) {
				bitmap = CommonUtils.addMasking(bitmap, rrnRect2nd, maskingColor);
			}
		}
		return bitmap;
	}

	public abstract byte[] getOriginImageWithMasking(int idType, ResultOCRInterface results, List<MaskingOption> options,
													 float scalingWidth, float scalingHeight);

	public abstract void cleanOriginByte();

	/**
	 * Applies each MaskingOption to bytes of the original camera frame. Every field rectangle is
	 * first rescaled about its centre by scalingWidth and scalingHeight, then moved from crop
	 * space into the original frame by getConvertCropRectToOriginRect. The bytes are then masked
	 * with the original image width as the row width. Only card types are handled; any other
	 * idType returns imageData unchanged, and options must not be null.
	 */
	public byte[] getOriginImageWithMasking(int idType, byte[] imageData, ResultOCRInterface results,
											List<MaskingOption> options, float scalingWidth, float scalingHeight) {
		if(isIdCardType(idType)) {
			IDCardRecognizeResult idResults = (IDCardRecognizeResult) results;

			// Options run in list order, and each masking result is passed on as the input for the
			// next option.
			for(int j = 0; j < options.size(); j++){
				MaskingOption maskingOptionData = options.get(j);
				Enums.MLMaskingOption maskingOption = maskingOptionData.getMlMaskingOption();
				int charLength = maskingOptionData.getLength();
				// Every case reassigns rect before using it, so this empty value never reaches the
				// masking call.
				Rect rect = new Rect(0, 0, 0, 0);
				switch (maskingOption){
					case MLMO_ADDRESS:
						rect = idResults.getAddressRect();
						if (rect == null)
							break;
						rect = scalingRect(rect, scalingWidth, scalingHeight);
						rect = getConvertCropRectToOriginRect(rect);
						if (rect != null)
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						break;
					case MLMO_LICENSENUM:
						if(idType == 11){
							Rect licenseNumberRect = idResults.getLicenseNumberRect();
							if(licenseNumberRect != null && charLength > 0) {
								// mask the last charLength characters of the license number
								charLength = Math.min(12, charLength);
								float fontStringCutGap;
								float fontMaxWidth;
								if(MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR){
									fontStringCutGap = 1.3f;
									fontMaxWidth = 16.9f;
								}else{
									fontMaxWidth = 15;
									fontStringCutGap = 1.0f;
								}
								// fontWidth counts the character cells to hide out of the
								// fontMaxWidth cells that span the box. Lengths 3 to 8 add one gap
								// cell and 9 or 10 add two, in both layouts, because 1.3 and 2.6
								// truncate to 1 and 2; 11 or more covers the whole box. Example
								// for the non-Korean layout with charLength 5: fontWidth is 6, so
								// a 300-pixel box is masked over its last 300*6/15 = 120 pixels.
								float fontWidth = charLength;
								if(2<charLength && charLength<=8){
									fontWidth = fontWidth + (int) (fontStringCutGap * 1.0f);
								}else if(8<charLength && charLength<=10){
									fontWidth = fontWidth + (int) (2.0f * fontStringCutGap);
								}else if(10<charLength){
									fontWidth = fontMaxWidth;
								}

								int left = (int) (licenseNumberRect.right - licenseNumberRect.width() * fontWidth / fontMaxWidth);
								int right = licenseNumberRect.right;
								// Length 7 gets its own span. It starts 9 cells from the right
								// edge (8 plus one gap cell) and stops 2.5 cells short of that
								// edge. With fontMaxWidth 15 and a 300-pixel box ending at 400,
								// the mask runs from 220 to 350.
								if(charLength == 7){
									left = (int) (right - (float) licenseNumberRect.width() * ((int) (fontStringCutGap * 1.0f) + 8) / fontMaxWidth);
									right = (int) (licenseNumberRect.right - 2.5 / fontMaxWidth * licenseNumberRect.width());
								}
								// Lengths 2, 10 and 7 also widen the mask by two pixels on the
								// left.
								if(charLength == 2 || charLength == 10 || charLength == 7){
									left = left - 2;
								}

								// A fresh Rect holds the narrowed span, so the scaling below
								// mutates this copy and leaves the license rectangle from
								// idResults alone.
								licenseNumberRect = new Rect(left, licenseNumberRect.top, right, licenseNumberRect.bottom);

								licenseNumberRect = scalingRect(licenseNumberRect, scalingWidth, scalingHeight);
								licenseNumberRect = getConvertCropRectToOriginRect(licenseNumberRect);
								imageData = CommonUtils.getMaskingImageByte(imageData, licenseNumberRect, mResult.getOriginImageWidth());
							} else if(licenseNumberRect != null && charLength == 0){
								licenseNumberRect = scalingRect(licenseNumberRect, scalingWidth, scalingHeight);
								licenseNumberRect = getConvertCropRectToOriginRect(licenseNumberRect);
								imageData = CommonUtils.getMaskingImageByte(imageData, licenseNumberRect, mResult.getOriginImageWidth());
							}
						}
						break;
					case MLMO_SERIALNUM:
						rect = idResults.getSecuritySerialRect();
						// getSerialNumberRect never returns null and falls back to a fixed crop
						// position when no serial box is known. The conversion also never returns
						// null, so in practice only the idType check below decides whether masking
						// happens.
						rect = getSerialNumberRect(rect);
						rect = scalingRect(rect, scalingWidth, scalingHeight);
						rect = getConvertCropRectToOriginRect(rect);
						if (rect != null && idType == 11) {
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						}
						break;
					case MLMO_ISSUEDATE:
						rect = idResults.getDateRect();
						if(rect != null) {
							// An all-zero date box is replaced by the fixed layout position from
							// getFixedDate, which is mapped without the centre scaling given to
							// located boxes. For card types getFixedDate always returns a box.
							if (rect.equals(new Rect(0, 0, 0, 0))) {
								rect = getFixedDate(idType);
								rect = getConvertCropRectToOriginRect(rect);
								if (rect != null) {
									imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
								}
							}else if (charLength > 0) {
								charLength = Math.min(8, charLength);
								// More than four characters masks the whole date box, and four or
								// fewer masks its right half; for example, a box from 100 to 260
								// is masked from 180.
								int left = (charLength > 4) ? rect.left : (int) (rect.right - (rect.width() / 2));

								rect = new Rect(left, rect.top, rect.right + (int) OFFSET, rect.bottom + (int) OFFSET);
								rect = scalingRect(rect, scalingWidth, scalingHeight);

								rect = getConvertCropRectToOriginRect(rect);

								if (rect != null) {
									imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
								}
							} else if (charLength == 0) {
								rect = scalingRect(rect, scalingWidth, scalingHeight);
								rect = getConvertCropRectToOriginRect(rect);
								if (rect != null) {
									imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
								}
							}
						}
						break;
					case MLMO_PHOTO:
						// The recognized face box is masked when present. For idType 11 the area
						// from getSmallFaceImgRect is scaled, mapped and masked as well, even when
						// no face box was recognized.
						rect = idResults.getPhotoFaceRect();
						if (rect != null) {
							rect = scalingRect(rect, scalingWidth, scalingHeight);
							rect = getConvertCropRectToOriginRect(rect);
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						}
						if(idType == 11){
							rect =  getSmallFaceImgRect();
							rect = scalingRect(rect, scalingWidth, scalingHeight);
							rect = getConvertCropRectToOriginRect(rect);
							imageData = CommonUtils.getMaskingImageByte(imageData, rect,  mResult.getOriginImageWidth());
						}
						break;
					case MLMO_RRN:
						rect = idResults.getRrnRect();
						if(rect != null && charLength > 0) {
							charLength = Math.min(13, charLength);
							// one extra position for the hyphen after the seventh digit
							float maskedChars = charLength;
							if(charLength > 7){
								maskedChars = charLength + 1;
							}
							// The RRN box is treated as 14 equal cells. With charLength 6 on a
							// 280-pixel box, the last 6/14*280 = 120 pixels are masked; with
							// charLength 8 the hyphen adds a cell, giving 9 cells and 180 pixels.
							float left = rect.right - maskedChars / 14f * rect.width();
							if(charLength == 7){
								// Exactly seven characters gets two extra pixels on the left, just
								// as the license number does.
								left = left - 2f;
							}

							rect = new Rect((int) left, rect.top, rect.right, rect.bottom);
							rect = scalingRect(rect, scalingWidth, scalingHeight);

							rect = getConvertCropRectToOriginRect(rect);

							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						} else if (rect != null && charLength == 0) {
							rect = scalingRect(rect, scalingWidth, scalingHeight);

							rect = getConvertCropRectToOriginRect(rect);
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						}
						break;
					case MLMO_NAME:
						rect = idResults.getNameRect();
						if (rect == null)
							break;
						rect = scalingRect(rect, scalingWidth, scalingHeight);
						rect = getConvertCropRectToOriginRect(rect);
						if (rect != null) {
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, mResult.getOriginImageWidth());
						}
						break;
					default:
						break;
				}
			}
		}
		return imageData;
	}

	/**
	 * Does the same option-driven masking on crop-space bytes. Rectangles are used as recognized,
	 * with no rescaling or frame mapping, and the row width is cropImageWidth. Card types read
	 * Enums.MLMaskingOption from each option, while alien types read Enums.MFMOMaskingOption and
	 * fall back to fixed layout rectangles when a box is missing. Any other idType returns the
	 * bytes unchanged.
	 */
	public byte[] getRecogResultImageWithMasking(int idType, byte[] imageData, ResultOCRInterface results, List<MaskingOption> options){
		// In the alien branch an all-zero box is treated the same as a null one and triggers the
		// fixed-position fallback.
		Rect emptyRect = new Rect(0, 0, 0, 0);
		if(isIdCardType(idType)) {
			IDCardRecognizeResult idResults = (IDCardRecognizeResult) results;

			for(int j = 0; j < options.size(); j++){
				MaskingOption maskingOptionData = options.get(j);
				Enums.MLMaskingOption maskingOption = maskingOptionData.getMlMaskingOption();
				int charLength = maskingOptionData.getLength();

				Rect rect = new Rect(0, 0, 0, 0);
				switch (maskingOption){
					case MLMO_ADDRESS:
						rect = idResults.getAddressRect();
						if (rect != null)
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MLMO_LICENSENUM:
						if(idType == 11){
							Rect licenseNumberRect = idResults.getLicenseNumberRect();
							if(licenseNumberRect != null && charLength > 0) {
								// mask the last charLength characters of the license number
								charLength = Math.min(12, charLength);
								float fontStringCutGap;
								float fontMaxWidth;
								if(MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR){
									fontStringCutGap = 1.3f;
									fontMaxWidth = 16.9f;
								}else{
									fontMaxWidth = 15;
									fontStringCutGap = 1.0f;
								}
								float fontWidth = charLength;
								if(2<charLength && charLength<=8){
									fontWidth = fontWidth + (int) (fontStringCutGap * 1.0f);
								}else if(8<charLength && charLength<=10){
									fontWidth = fontWidth + (int) (fontStringCutGap * 2.0f);
								}else if(10<charLength){
									fontWidth = fontMaxWidth;
								}

								int left = (int) (licenseNumberRect.right - licenseNumberRect.width() * fontWidth / fontMaxWidth);
								int right = licenseNumberRect.right;
								if(charLength == 7){
									left = (int) (right - (float) licenseNumberRect.width() * ((int) (fontStringCutGap * 1.0f) + 8) / fontMaxWidth);
									right = (int) (licenseNumberRect.right - 2.5 / fontMaxWidth * licenseNumberRect.width());
								}
								if(charLength == 2 || charLength == 10 || charLength == 7){
									left = left - 2;
								}

								licenseNumberRect = new Rect(left, licenseNumberRect.top, right, licenseNumberRect.bottom);
								imageData = CommonUtils.getMaskingImageByte(imageData, licenseNumberRect, getCropImageWidth());
							} else if(licenseNumberRect != null && charLength == 0){
								imageData = CommonUtils.getMaskingImageByte(imageData, licenseNumberRect, getCropImageWidth());
							}
						}
						break;
					case MLMO_SERIALNUM:
						// Here the serial number is derived and masked only for idType 11, whereas
						// the original-frame variant derives it for every card type.
						if(idType == 11){
							rect = idResults.getSecuritySerialRect();
							rect = getSerialNumberRect(rect);
							if (rect != null)
								imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}
						break;
					case MLMO_ISSUEDATE:
						rect = idResults.getDateRect();
						if(rect != null) {
							if (rect.equals(new Rect(0, 0, 0, 0))) {
								rect = getFixedDate(idType);
								if (rect != null)
									imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
							}else if (charLength > 0) {
								charLength = Math.min(8, charLength);
								int left = (charLength > 4) ? rect.left : (int) (rect.right - (rect.width() / 2));

								rect = new Rect(left, rect.top, rect.right + (int) OFFSET, rect.bottom + (int) OFFSET);

								imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
							} else if (charLength == 0) {
								imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
							}
						}
						break;
					case MLMO_PHOTO:
						rect = idResults.getPhotoFaceRect();
						if(rect != null) {
							// For idType 11, copies are trimmed before masking: the face box loses
							// 12% of its width on the right, and the small-face area loses 10% of
							// its height at the bottom. For example, a 200-wide face box ending at
							// 400 is masked only up to 376.
							if (idType == 11) {
								Rect photoFaceRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
								photoFaceRect.right = (int) (photoFaceRect.right - (photoFaceRect.width() * 0.12));

								imageData = CommonUtils.getMaskingImageByte(imageData, photoFaceRect, getCropImageWidth());

								// Each getSmallFaceImgRect call recomputes the box from the
								// singleton, so all four calls read the same current state.
								photoFaceRect = new Rect( getSmallFaceImgRect().left, getSmallFaceImgRect().top, getSmallFaceImgRect().right, getSmallFaceImgRect().bottom);
								photoFaceRect.bottom = (int) (photoFaceRect.bottom - (photoFaceRect.height() * 0.1));

								imageData = CommonUtils.getMaskingImageByte(imageData, photoFaceRect, getCropImageWidth());
							} else {
								imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
							}
						}
						break;
					case MLMO_RRN:
						rect = idResults.getRrnRect();
						if(rect != null && charLength > 0) {
							charLength = Math.min(13, charLength);
							// one extra position for the hyphen after the seventh digit
							float maskedChars = charLength;
							if(charLength > 7){
								maskedChars = charLength + 1;
							}
							float left = rect.right - maskedChars / 14f * rect.width();
							if(charLength == 7){
								left = left - 2f;
							}

							rect = new Rect((int) left, rect.top, rect.right, rect.bottom);

							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						} else if (rect != null && charLength == 0) {
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}
						break;
					case MLMO_NAME:
						rect = idResults.getNameRect();
						if (rect != null)
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					default:
						break;
				}
			}
		} else if(isAlienType(idType)){
			EtcIdCardRecognizeResult etcResults = (EtcIdCardRecognizeResult) results;

			for(int j = 0; j < options.size(); j++) {
				MaskingOption maskingOptionData = options.get(j);
				// Alien options carry their own enum, read through getMfmoMaskingOption, and each
				// case below works from etcResults or the crop-size fallbacks.
				Enums.MFMOMaskingOption maskingOption = maskingOptionData.getMfmoMaskingOption();
				int charLength = maskingOptionData.getLength();

				Rect rect = new Rect(0, 0, 0, 0);

				switch (maskingOption){
					case MFMO_NAME:
						rect = etcResults.getNameRect();
						// When the name box is missing or all zero, the fixed position from
						// getAbsoluteNameRect takes its place, so a rectangle is always passed on.
						if(rect == null || rect.equals(emptyRect)){
							rect = getAbsoluteNameRect(idType);
						}
						imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MFMO_KRNAME:
						rect = etcResults.getKrNameRect();
						imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MFMO_FRN:
						rect = etcResults.getRrnRect();
						if(rect == null || rect.equals(emptyRect)){
							// Without a located box, the fixed SN position is masked whole;
							// charLength only narrows a recognized box.
							rect = getAbsoluteSnRect(idType, charLength);
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}else if(charLength > 0) {
							charLength = Math.min(13, charLength);
							// one extra position for the hyphen after the seventh digit
							float maskedChars = charLength;
							if(charLength > 7){
								maskedChars = charLength + 1;
							}
							float left = rect.right - maskedChars / 14f * rect.width();
							if(charLength == 7){
								left = left - 2f;
							}

							rect = new Rect((int) left, rect.top, rect.right, rect.bottom);

							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						} else {
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}
						break;
					case MFMO_PHOTO:
						// The alien photo mask takes the face box from the RecognizeResult
						// singleton, not from etcResults.
						rect = RecognizeResult.getInstance().getFaceRect();
						if (rect != null)
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MFMO_NATION:
						rect = etcResults.getNationRect();
						if(rect == null || rect.equals(emptyRect)){
							rect = getAbsoluteNationRect(idType);
						}
						imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MFMO_ISSUEDATE:
						rect = etcResults.getDateRect();
						if(rect == null || rect.equals(emptyRect)){
							// getFixedDate returns a box for every alien type, so this fallback
							// always has a rectangle.
							rect = getFixedDate(idType);
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}else if (charLength > 0) {
							charLength = Math.min(8, charLength);
							int left = (charLength > 4) ? rect.left : (int) (rect.right - (rect.width() / 2));

							rect = new Rect(left, rect.top, rect.right + (int) OFFSET, rect.bottom + (int) OFFSET);

							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						} else if (charLength == 0) {
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}
						break;
					case MFMO_BARCODE:
						// Only the 2023-layout types 65, 66 and 67 mask the barcode area; they
						// fall back to the fixed QR position.
						if(isAlienType2023(idType)){
							rect = etcResults.getQrRect();
							if(rect == null || rect.equals(emptyRect)){
								rect = getAbsoluteQrRect();
							}
							imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						}
						break;
					case MFMO_QUALIFICATION:
						rect = etcResults.getQualificationRect();
						if(rect == null || rect.equals(emptyRect)){
							// The qualification and serial cases below follow the same rule: a
							// missing or all-zero box is replaced by a fixed layout position.
							rect = getAbsoluteQualificationRect(idType);
						}
						imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					case MFMO_SERIALNUM:
						rect = etcResults.getSerialRect();
						if(rect == null || rect.equals(emptyRect)){
							rect = getAbsoluteEtcSerialRect(idType);
						}
						imageData = CommonUtils.getMaskingImageByte(imageData, rect, getCropImageWidth());
						break;
					default:
						break;
				}
			}
		}

		return imageData;
	}

	/**
	 * Length-driven masking on crop-space bytes: licenseNumLen, rrnCharLength and dateCharLength
	 * say how many trailing characters to hide. A value of 0 or less skips that field, unlike the
	 * option-based methods, where 0 masks the whole box. The license number is handled only for
	 * card results of idType 11, using the same cell arithmetic as the option-based methods.
	 */
	public byte[] getRecogResultImageByPoints(int idType, byte[] imageData, ResultOCRInterface results,  int rrnCharLength, int licenseNumLen,
													 int dateCharLength, int infoLicenseNum){
		if(isIdCardType(idType) || isAlienType(idType)) {

			Rect rrnRect;
			Rect dateRect;

			if(isIdCardType(idType)){
				IDCardRecognizeResult idResults = (IDCardRecognizeResult) results;
				rrnRect = idResults.getRrnRect();
				dateRect = idResults.getDateRect();
				Rect licenseNumberRect = idResults.getLicenseNumberRect();

				if(idType == 11 && licenseNumberRect != null && licenseNumLen > 0) {
					// mask the last licenseNumLen characters of the license number
					licenseNumLen = Math.min(12, licenseNumLen);
					float fontStringCutGap;
					float fontMaxWidth;
					if(MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR){
						fontStringCutGap = 1.3f;
						fontMaxWidth = 16.9f;
					}else{
						fontMaxWidth = 15;
						fontStringCutGap = 1.0f;
					}
					float fontWidth = licenseNumLen;
					if(2<licenseNumLen && licenseNumLen<=8){
						fontWidth = fontWidth + (int) (fontStringCutGap * 1.0f);
					}else if(8<licenseNumLen && licenseNumLen<=10){
						fontWidth = fontWidth + (int) (fontStringCutGap * 2.0f);
					}else if(10<licenseNumLen){
						fontWidth = fontMaxWidth;
					}

					int left = (int) (licenseNumberRect.right - licenseNumberRect.width() * fontWidth / fontMaxWidth);
					if(licenseNumLen == 7){
						// For length 7 this changes the right edge of the Rect returned by
						// getLicenseNumberRect in place, instead of working on a copy.
						left = (int) (licenseNumberRect.right - (float) licenseNumberRect.width() * ((int) (fontStringCutGap * 1.0f) + 8) / fontMaxWidth);
						licenseNumberRect.right = (int) (licenseNumberRect.right - 2.5 / fontMaxWidth * licenseNumberRect.width());
					}

					if(licenseNumLen == 2 || licenseNumLen == 10 || licenseNumLen == 7){
						left = left - 2;
					}

					imageData = CommonUtils.getMaskingImageByte(imageData, new Rect(left, licenseNumberRect.top, licenseNumberRect.right, licenseNumberRect.bottom), getCropImageWidth());
				}
			}else if(isAlienType(idType)){
				EtcIdCardRecognizeResult etcResults = (EtcIdCardRecognizeResult) results;
				rrnRect = etcResults.getRrnRect();
				dateRect = etcResults.getDateRect();
			}else{
				return imageData;
			}

			if(rrnRect != null && rrnCharLength > 0) {
				rrnCharLength = Math.min(13, rrnCharLength);
				// one extra position for the hyphen after the seventh digit
				float maskedChars = rrnCharLength > 7 ? (float) (rrnCharLength + 1) : rrnCharLength;
				float left = rrnRect.right - maskedChars / 14f * rrnRect.width();
				if(rrnCharLength == 7){
					left = left - 2f;
				}
				imageData = CommonUtils.getMaskingImageByte(imageData, new Rect((int) left, rrnRect.top, rrnRect.right , rrnRect.bottom), getCropImageWidth());
			}
			if(dateRect != null && dateCharLength > 0) {
				dateCharLength = Math.min(8, dateCharLength);
				// More than four date characters hides the whole box and four or fewer the right
				// half; unlike the option-based variant, the OFFSET padding is not added here.
				int left = (dateCharLength > 4) ? dateRect.left : dateRect.right - (dateRect.width() / 2);
				imageData = CommonUtils.getMaskingImageByte(imageData, new Rect(left, dateRect.top, dateRect.right, dateRect.bottom), getCropImageWidth());
			}
		}

		return imageData;
	}

	/**
	 * Applies the boolean half-box masks from the six-argument byte-array getRecogResultImage.
	 * When maskingFace is set, it then also masks the face box held by the RecognizeResult
	 * singleton.
	 */
	public byte[] getRecogResultImageWithMaking(int idType, byte[] imageData, ResultOCRInterface results,
											boolean masking1, boolean masking2, boolean masking3, boolean maskingFace) {
		imageData = getRecogResultImage(idType, imageData, results, masking1, masking2, masking3);

		Rect prev = RecognizeResult.getInstance().getFaceRect();

		if (prev != null && maskingFace) {
			imageData = CommonUtils.getMaskingImageByte(imageData, prev, getCropImageWidth());
		}

		return imageData;
	}

	/**
	 * Applies length-based masking through getRecogResultImageByPoints and then, when maskingFace
	 * is set, masks the face box held by the singleton.
	 */
	public byte[] getRecogResultImage(int idType, byte[] imageData, ResultOCRInterface results,
									  int rrnCharLength, int licenseNumLen, int dateCharLength, boolean maskingFace, int infoLicenseNum) {
		imageData = getRecogResultImage(idType, imageData, results, rrnCharLength, licenseNumLen, dateCharLength, infoLicenseNum);

		Rect prev = RecognizeResult.getInstance().getFaceRect();

		if (prev != null && maskingFace) {
			imageData = CommonUtils.getMaskingImageByte(imageData, prev, getCropImageWidth());
		}

		return imageData;
	}

	/**
	 * Passes all of its arguments unchanged to getRecogResultImageByPoints.
	 */
	public byte[] getRecogResultImage(int idType, byte[] imageData, ResultOCRInterface results,
									  int rrnCharLength, int licenseNumLen, int dateCharLength, int infoLicenseNum) {
		return getRecogResultImageByPoints(idType, imageData, results, rrnCharLength, licenseNumLen, dateCharLength, infoLicenseNum);
	}

	/**
	 * Masks the last rrnCharLength of 14 equal cells of the RRN box, with no extra hyphen cell.
	 * For example, rrnCharLength 6 on a 280-pixel box starting at 100 begins the mask at 100 +
	 * 8*280/14 = 260. The value is not clamped, and 0 yields an empty box at the right edge.
	 */
	@Deprecated
	public byte[] getRecogResultImage(int idType, byte[] imageData, ResultOCRInterface results, boolean masking, int rrnCharLength, int dateCharLength) {
		if(isIdCardType(idType) || isAlienType(idType)) {

			Rect rrnRect;

			if(isAlienType(idType)) {
				rrnRect = ((EtcIdCardRecognizeResult)results).getRrnRect();
			}else if(isIdCardType(idType)) {
				rrnRect = ((IDCardRecognizeResult)results).getRrnRect();
			}else{
				return imageData;
			}

			if (rrnRect != null && masking) {
				int left = rrnRect.left + (14 - rrnCharLength) * rrnRect.width() / 14;
				imageData = CommonUtils.getMaskingImageByte(imageData, new Rect(left, rrnRect.top, rrnRect.right, rrnRect.bottom), getCropImageWidth());
			}
		}
		return imageData;
	}

	/**
	 * Half-box masking on crop-space bytes. For idType 11, the serial number is masked whenever
	 * the profile flag SERIAL_NUMBER_MASKING is on, whatever the three booleans say, and masking3
	 * hides the license tail as in the Bitmap variant. For type 50, the bytes are decoded as an
	 * image and its raw pixels are masked.
	 */
	public byte[] getRecogResultImage(int idType, byte[] imageData, ResultOCRInterface results, boolean masking1, boolean masking2, boolean masking3) {
		Rect emptyRect = new Rect(0, 0, 0, 0);
		if(isIdCardType(idType) || isAlienType(idType)) {

			Rect rrnRect;
			Rect dateRect;
			if(isAlienType(idType)) {
				rrnRect = ((EtcIdCardRecognizeResult)results).getRrnRect();
				dateRect = ((EtcIdCardRecognizeResult)results).getDateRect();
			}else if(isIdCardType(idType)) {
				rrnRect = ((IDCardRecognizeResult)results).getRrnRect();
				dateRect = ((IDCardRecognizeResult)results).getDateRect();
				Rect licenseRect = ((IDCardRecognizeResult) results).getLicenseNumberRect();
				if(idType == 11) {
					if(MIDReaderProfile.getInstance().SERIAL_NUMBER_MASKING){
						Rect serialRect = ((IDCardRecognizeResult) results).getSecuritySerialRect();
						if (serialRect != null) {
							// The serial rectangle is replaced by the fixed-size box from
							// getSerialNumberRect before masking, so only its top-left corner
							// comes from recognition.
							serialRect = getSerialNumberRect(serialRect);
							imageData = CommonUtils.getMaskingImageByte(imageData, serialRect, getCropImageWidth());
						}
					}
					if (licenseRect != null && masking3) {
						if(MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
							licenseRect = new Rect(licenseRect.left + (licenseRect.width() / 17 * 11), licenseRect.top, licenseRect.right, licenseRect.bottom);
						}else{
							licenseRect = new Rect(licenseRect.left + (licenseRect.width() / 5 * 3), licenseRect.top, licenseRect.right, licenseRect.bottom);
						}

						imageData = CommonUtils.getMaskingImageByte(imageData, licenseRect, getCropImageWidth());
					}
				}
			}else{
				return imageData;
			}

			if(rrnRect != null && masking1) {
				int left = rrnRect.left;
				left = left + (rrnRect.width() / 2);
				int maskingSize = 0;
				// ENLARGE_MASKING pushes the mask past the right edge by a thirteenth of the box
				// width; for example, a 338-pixel box gains 26 pixels.
				if(MIDReaderProfile.getInstance().ENLARGE_MASKING){
					maskingSize = rrnRect.width() / 13;
				}
				imageData = CommonUtils.getMaskingImageByte(imageData, new Rect(left, rrnRect.top, rrnRect.right+maskingSize, rrnRect.bottom), getCropImageWidth());
			}
			if(dateRect != null && masking2) {
				int left = dateRect.left;
				left = left + (dateRect.width() / 2);
				imageData = CommonUtils.getMaskingImageByte(imageData, new Rect(left, dateRect.top, dateRect.right, dateRect.bottom), getCropImageWidth());
			}
			// An all-zero date box also satisfies the check above, where it yields an empty
			// rectangle; it is then masked at the fixed layout position from getFixedDate.
			if(dateRect != null && dateRect.equals(emptyRect) && masking2){
				dateRect = getFixedDate(idType);
				imageData = CommonUtils.getMaskingImageByte(imageData, dateRect, getCropImageWidth());
			}
		}else if (idType == 50){//여권
			PassportRecognizeResult passportResults = (PassportRecognizeResult)results;
			Rect rrnRectKR = passportResults.getKrPersonalNumberRect();

			// The incoming bytes are decoded as a compressed image, and its pixel rows are copied
			// into a buffer of height times row bytes. That raw array, with the decoded width from
			// the options as its row width, is what the masking helper receives. If the bytes
			// cannot be decoded, image is null and the next line throws NullPointerException.
			BitmapFactory.Options bo = new BitmapFactory.Options();
			Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, bo);

			int bytes = image.getRowBytes();
			ByteBuffer buffer = ByteBuffer.allocate(image.getHeight() * bytes);
			image.copyPixelsToBuffer(buffer);
			byte[] array = buffer.array();
			((Buffer) buffer).clear();
			if(rrnRectKR != null && masking1) {
				imageData = CommonUtils.getMaskingImageByte(array, rrnRectKR, bo.outWidth);
			}
			Rect rrnRect1st = passportResults.getMrz1stRowRect();
			if(rrnRect1st != null && masking1) {
				imageData = CommonUtils.getMaskingImageByte(array, rrnRect1st, bo.outWidth);
			}
			Rect rrnRect2nd = passportResults.getMrz2ndRowRect();
			if(rrnRect2nd != null && masking1) {
				imageData = CommonUtils.getMaskingImageByte(array, rrnRect2nd, bo.outWidth);
			}
		}

		return imageData;
	}

	public abstract byte[] getEncFacePhotoImg();

	public abstract byte[] getEncFacePhotoJPG(int qulity) throws Exception;

	/**
	 * Rebuilds the face bitmap from raw pixel bytes with getFaceImgBitmap and encodes it through
	 * getPhotoFaceByte, which recycles it afterwards.
	 */
	public byte[] getFaceImgByteBMP(byte[] originByte) {
		return getPhotoFaceByte(getFaceImgBitmap(originByte));
	}

	/**
	 * Returns null when no face bitmap can be built. A face narrower than 380 pixels is first
	 * resized through CommonUtils, then compressed to JPEG at the given quality (0 to 100). A
	 * compression error is logged and yields null, and the bitmap is recycled in every case once
	 * it exists.
	 */
	public byte[] getFaceImgByteJPG(byte[] originByte, int qulity) throws Exception {
		Bitmap faceBitmap = getFaceImgBitmap(originByte);
		if(faceBitmap == null) {
			return null;
		}
		if(faceBitmap.getWidth() < 380) {
			faceBitmap = CommonUtils.getResizedBitmap(faceBitmap, 380);
		}
		ByteArrayOutputStream baos = null;
		byte []buffer = null;

		try {
			baos = new ByteArrayOutputStream();
			faceBitmap.compress(Bitmap.CompressFormat.JPEG, qulity, baos);
			buffer = baos.toByteArray();
		}catch (Exception e){
			if(MIDReaderProfile.getInstance().DEBUGABLE){
				e.printStackTrace();
			}else{
				CommonUtils.log("e","error 5");
			}
		}finally {
			if(baos != null) baos.close();
			if(faceBitmap != null)faceBitmap.recycle();
		}

		return buffer;
	}

	public abstract byte[] getEncRecogImg();

	public abstract byte[] getEncBacksideImg();

	public abstract Bitmap getBacksideImage(int idType, boolean idColor, int maskingColor);

	public abstract Bitmap getOriginImage();

	public abstract Bitmap getEditedBitmap();

	public abstract Bitmap getPreviewOriginImage();

	public abstract byte[] copyCheckOrigin();

	public abstract byte[] getPhotoFaceByte() throws NullPointerException;

	public abstract byte[] getPhotoFaceByteJPG(int qulity) throws Exception;

	public abstract byte[] getPhotoFaceByteRAW() throws Exception;

	/**
	 * Encodes the bitmap with AndroidBmpUtil.save and then recycles it, so the caller hands it
	 * over and must not use it afterwards. A null bitmap is passed to save as is.
	 */
	public byte[] getPhotoFaceByte(Bitmap size) {
		byte[] bitmapdata = AndroidBmpUtil.save(size);

		if(size != null){
			size.recycle();
		}

		return bitmapdata;
	}

	public abstract void setEditedBitmap(Bitmap recogedBitmap);

	public abstract void replaceRecogedBitmap(Bitmap recogedBitmap);

	public abstract void setRecognizedBitmap();

	public abstract byte[] getEncOrigin();

	public abstract void setBacksideBitmap(Rect crop);

	public abstract void setRecognizeResult(IZMobileReaderResult reader);

	public abstract void setRecognizeResultBackside(IZMobileReaderResultRgb reader);

	public abstract void setRecognizeResultFail(IZMobileReaderResultRgb reader);

	public abstract void clean();

	public abstract void storeOrigin(ByteArrayInputStream stream);

	public abstract void storeRawOrigin(byte[] originOrigin);

	public abstract void storeOrigin(byte[] originOrigin);

	public abstract void storeCopyCheckOrigin(ByteArrayInputStream bytesInputStream);

	public void setCropImageWidth(int cropImageWidth) {
		this.cropImageWidth = cropImageWidth;
	}

	public int getCropImageWidth() {
		return cropImageWidth;
	}

	public void setCropImageHeight(int cropImageHeight) {
		this.cropImageHeight = cropImageHeight;
	}

	public int getCropImageHeight() {
		return cropImageHeight;
	}

	public abstract byte[] origin();

	/**
	 * Treats originByte as raw ARGB_8888 pixels sized exactly to the singleton's face box, at 4
	 * bytes per pixel. copyPixelsFromBuffer needs at least width*height*4 bytes, so a 100x120 face
	 * needs 48000. Returns null when the bytes are null, the face box is missing or empty, or the
	 * bitmap cannot be allocated.
	 */
	private Bitmap getFaceImgBitmap(byte[] originByte){
		Rect prev = RecognizeResult.getInstance().getFaceRect();
		Bitmap size = null;
		if (originByte != null) {
			if(prev != null && prev.width() > 0 && prev.height() > 0 ) {
				try {
					size = Bitmap.createBitmap(prev.width(), prev.height(), Bitmap.Config.ARGB_8888);
				}catch (Exception e){
					CommonUtils.log("e", "getFaceImgBitmap Exception : " + e.getMessage());
					return size;
				}

				ByteBuffer buffer = ByteBuffer.wrap(originByte);
				// rewind moves the read position to the start, so copying begins at the first
				// pixel byte.
				size.copyPixelsFromBuffer(((Buffer) buffer).rewind());

				int photoMinWidth = 380;
				// Faces narrower than 380 pixels are resized to that width before they are
				// returned.
				if(size.getWidth() < photoMinWidth){
					size = CommonUtils.getResizedBitmap(size, photoMinWidth);
				}

				((Buffer) buffer).clear();
			}else{
				CommonUtils.log("e","Face Rect width and height must be > 0");
			}
		}
		return size;
	}

	/**
	 * Throws NullPointerException with a message for each missing piece. The actual cut is done by
	 * CommonUtils.getFaceImageByte, which receives the face box and cropImageWidth as the image
	 * width.
	 */
	public byte[] getFaceImgByte(byte[] originByte) throws NullPointerException {
		RecognizeResult recognizeResult = RecognizeResult.getInstance();
		if(recognizeResult == null){
			throw new NullPointerException("Recognized failed !!");
		}
		if(originByte == null){
			throw new NullPointerException("Recognized Image is not exsist !!");
		}
		Rect prev = recognizeResult.getFaceRect();
		if(prev == null){
			throw new NullPointerException("ID Face Image Rect is null.. Recognized Failed !!");
		}

		return CommonUtils.getFaceImageByte(originByte, prev, getCropImageWidth());
	}

	public abstract byte[] getPassportEncFacePhtoImg(PassportRecognizeResult results);

	/**
	 * Unlike the raw-pixel face path, here originByte is decoded by BitmapFactory as a compressed
	 * image and then cropped to the passport photo box.
	 */
	public byte[] getPassportFaceImgByte(byte[] originByte) throws Exception {
		RecognizeResult recognizeResult = RecognizeResult.getInstance();
		PassportRecognizeResult results = recognizeResult.getPassportRecognizeResult();
		if(results == null){
			throw new Exception("Recognized failed !!");
		}
		if(originByte == null){
			throw new Exception("Recognized Image(byte[]) is not exsist !!");
		}
		Rect prev = results.getPassportPhotoRect();
		if(prev == null){
			throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
		}
		return getFaceImageByte(originByte, prev);
	}

	public abstract byte[] getPassportPhotoFaceByte(PassportRecognizeResult results) throws Exception;

	/**
	 * Decodes the bytes, throws if decoding fails, then crops to prev; the box must fit inside the
	 * decoded image, or createBitmap throws. The crop is encoded and recycled by getPhotoFaceByte.
	 */
	private byte[] getFaceImageByte(byte[] originByte, Rect prev) throws Exception{
		Bitmap originBitmap = BitmapFactory.decodeByteArray(originByte, 0, originByte.length);

		if(originBitmap == null){
			throw new Exception("Recognized Image(Bitmap) is not exist !!");
		}

		return getPhotoFaceByte(Bitmap.createBitmap(originBitmap, prev.left, prev.top, prev.right - prev.left, prev.bottom - prev.top));
	}

	/**
	 * Fallback serial box placed beside the singleton's face box. It keeps the middle half of the
	 * face height, so a face from 100 to 300 gives 150 to 250. Horizontally it sits right of the
	 * face for 2023-layout types and left of it otherwise, with a gap of about 10 and a width of
	 * about 30 on a 540-pixel-high crop. Without a face box, an empty Rect is returned.
	 */
	public Rect getAbsoluteEtcSerialRect(int idType) {
		Rect rect = new Rect();
		Rect faceRect = RecognizeResult.getInstance().getFaceRect();
		if (faceRect != null) {
			int bottom = faceRect.bottom;
			int top = faceRect.top;
			int quarterHeight = (bottom - top) / 2 / 2;
			rect.top = top + quarterHeight;
			rect.bottom = bottom - quarterHeight;
			if (isAlienType2023(idType)) {
				// right of the face photo
				rect.left = (int) (faceRect.right + getCropImageHeight() * 0.018518519f);
				rect.right = (int) (rect.left + getCropImageHeight() * 0.055555556f);
			} else {
				// left of the face photo
				rect.right = (int) (faceRect.left - getCropImageHeight() * 0.018518519f);
				rect.left = (int) (rect.right - getCropImageHeight() * 0.055555556f);
			}
		}
		return rect;
	}

	/**
	 * Fixed name position as fractions of the crop size. On an 860x540 crop the 2023 layout gives
	 * roughly left 170, top 190, right 520, bottom 280. The older layout gives left 390 and top
	 * 190, reaching the right edge and 70 pixels down.
	 */
	public Rect getAbsoluteNameRect(int idType) {
		Rect rect = new Rect();
		if (isAlienType2023(idType)) {
			rect.left = (int) (getCropImageWidth() * 0.19767442f);
			rect.top = (int) (getCropImageHeight() * 0.35185185f);
			rect.right = (int) (rect.left + getCropImageWidth() * 0.40697673f);
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.16666667f);
		} else {
			rect.left = (int) (getCropImageWidth() * 0.45348838f);
			rect.top = (int) (getCropImageHeight() * 0.35185185f);
			rect.right = getCropImageWidth();
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.12962963f);
		}
		return rect;
	}

	/**
	 * Both layouts share a height of about 50 on a 540-pixel crop. On 860x540 the 2023 layout
	 * starts near 170, 300 and is 350 wide, and the older one starts near 390, 260 and runs to the
	 * right edge.
	 */
	public Rect getAbsoluteNationRect(int idType) {
		Rect rect = new Rect();
		if (isAlienType2023(idType)) {
			rect.left = (int) (getCropImageWidth() * 0.19767442f);
			rect.top = (int) (getCropImageHeight() * 0.5555556f);
			rect.right = (int) (rect.left + getCropImageWidth() * 0.40697673f);
		} else {
			rect.left = (int) (getCropImageWidth() * 0.45348838f);
			rect.top = (int) (getCropImageHeight() * 0.4814815f);
			rect.right = getCropImageWidth();
		}
		rect.bottom = (int) (rect.top + getCropImageHeight() * 0.09259259f);
		return rect;
	}

	/**
	 * A single fixed QR position, used only for 2023-layout types; on an 860x540 crop it is
	 * roughly the square from 715, 400 to 815, 500.
	 */
	public Rect getAbsoluteQrRect() {
		Rect rect = new Rect();
		rect.left = (int) (getCropImageWidth() * 0.8313953f);
		rect.top = (int) (getCropImageHeight() * 0.7407407f);
		rect.right = (int) (rect.left + getCropImageWidth() * 0.11627907f);
		rect.bottom = (int) (rect.top + getCropImageHeight() * 0.18518518f);
		return rect;
	}

	/**
	 * On an 860x540 crop, the 2023 layout gives roughly left 170, top 350, 350 wide and 40 high.
	 * The older layout gives left 450, top 340, to the right edge and 50 high.
	 */
	public Rect getAbsoluteQualificationRect(int idType) {
		Rect rect = new Rect();
		if (isAlienType2023(idType)) {
			rect.left = (int) (getCropImageWidth() * 0.19767442f);
			rect.top = (int) (getCropImageHeight() * 0.6481481f);
			rect.right = (int) (rect.left + getCropImageWidth() * 0.40697673f);
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.074074075f);
		} else {
			rect.left = (int) (getCropImageWidth() * 0.5232558f);
			rect.top = (int) (getCropImageHeight() * 0.6296296f);
			rect.right = getCropImageWidth();
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.09259259f);
		}
		return rect;
	}

	/**
	 * Fixed SN position. On an 860x540 crop the 2023 layout gives roughly left 170, top 140, 350
	 * wide and 50 high, and the older layout gives left 390, top 110, to the right edge and 50
	 * high. charLength does not change the box.
	 */
	public Rect getAbsoluteSnRect(int idType, int charLength) {
		Rect rect = new Rect();
		if (isAlienType2023(idType)) {
			rect.left = (int) (getCropImageWidth() * 0.19767442f);
			rect.top = (int) (getCropImageHeight() * 0.25925925f);
			rect.right = (int) (rect.left + getCropImageWidth() * 0.40697673f);
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.09259259f);
		} else {
			rect.left = (int) (getCropImageWidth() * 0.45348838f);
			rect.top = (int) (getCropImageHeight() * 0.2037037f);
			rect.right = getCropImageWidth();
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.09259259f);
			if (charLength > 0) {
				rect.width();
			}
		}
		return rect;
	}

	/**
	 * Maps a crop-space box into the original frame, offsetting it by the first edge point from
	 * the singleton. In landscape mode this is a plain translation. In portrait mode the crop is
	 * treated as rotated: crop y becomes original x, and crop x is mirrored against cropImageWidth
	 * to give original y. Without edge points an empty Rect comes back; null is never returned,
	 * but cropRect must not be null.
	 */
	public Rect getConvertCropRectToOriginRect(Rect cropRect) {
		Rect originRect = new Rect();
		mResult = RecognizeResult.getInstance();
		int originImageWidth = mResult.getOriginImageWidth();
		int originImageHeight = mResult.getOriginImageHeight();
		Point[] edgePoints = mResult.getEdgePoints();
		if (edgePoints != null) {
			Point point = edgePoints[0];
			int x = point.x;
			int y = point.y;
			if (!MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
				originRect.top = cropRect.top + y;
				originRect.left = cropRect.left + x;
				originRect.bottom = cropRect.bottom + y;
				originRect.right = cropRect.right + x;
			} else {
				// the crop image is rotated relative to the original image
				originRect.left = cropRect.top + x;
				// Portrait example with crop width 860, crop box 100, 50, 300, 120 and edge point
				// 20, 40: left 70, top 860-300+40 = 600, right 140, bottom 860-100+40 = 800.
				originRect.top = getCropImageWidth() - cropRect.right + y;
				originRect.right = cropRect.bottom + x;
				originRect.bottom = getCropImageWidth() - cropRect.left + y;
			}
			// Each edge is clamped to the original frame size read above; for example, a mapped
			// left of -5 becomes 0.
			if (originRect.top < 0) {
				originRect.top = 0;
			}
			if (originRect.bottom > originImageHeight) {
				originRect.bottom = originImageHeight;
			}
			if (originRect.left < 0) {
				originRect.left = 0;
			}
			if (originRect.right > originImageWidth) {
				originRect.right = originImageWidth;
			}
		}
		return originRect;
	}

	/**
	 * Fixed issue-date position. Returns null for types that are neither card nor alien. On an
	 * 860x540 crop: idType 11 gives about 310, 470 to 470, 520; other card types 340, 400 to 580,
	 * 450; 2023 alien types 590, 400 to 710, 440; older alien types 640, 390 to the right edge,
	 * 430.
	 */
	public Rect getFixedDate(int idType) {
		Rect rect = new Rect();
		if (isIdCardType(idType)) {
			if (idType == 11) {
				rect.left = (int) (getCropImageWidth() * 0.3604651f);
				rect.top = (int) (getCropImageHeight() * 0.8703704f);
				rect.right = (int) (rect.left + getCropImageWidth() * 0.18604651f);
			} else {
				rect.left = (int) (getCropImageWidth() * 0.39534885f);
				rect.top = (int) (getCropImageHeight() * 0.7407407f);
				rect.right = (int) (rect.left + getCropImageWidth() * 0.27906978f);
			}
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.09259259f);
		} else {
			if (!isAlienType(idType)) {
				return null;
			}
			if (isAlienType2023(idType)) {
				rect.left = (int) (getCropImageWidth() * 0.68604654f);
				rect.top = (int) (getCropImageHeight() * 0.7407407f);
				rect.right = (int) (rect.left + getCropImageWidth() * 0.13953489f);
			} else {
				rect.left = (int) (getCropImageWidth() * 0.74418604f);
				rect.top = (int) (getCropImageHeight() * 0.7222222f);
				rect.right = getCropImageWidth();
			}
			rect.bottom = (int) (rect.top + getCropImageHeight() * 0.074074075f);
		}
		return rect;
	}

	/**
	 * Clamps the profile's compression quality into 0 to 100, so 120 becomes 100 and -5 becomes 0.
	 */
	public int getImageQuality() {
		int quality = MIDReaderProfile.getInstance().COMPRESSION_QUALITY_FOR_RECOG_RESULT_IMAGE;
		if (quality > 100) {
			quality = 100;
		} else if (quality < 0) {
			quality = 0;
		}
		return quality;
	}

	/**
	 * Reads the card result from the singleton, which must not be null. The first branch gives a
	 * fixed box of about 110x115 at 720, 270 on an 860x540 crop. The second branch places a box
	 * 115 pixels high directly above the serial box from getSerialNumberRect, sharing its left and
	 * right edges; a serial top of 370 gives 255 to 370.
	 */
	public Rect getSmallFaceImgRect() {
		mResult = RecognizeResult.getInstance();
		IDCardRecognizeResult idResults = mResult.getIDCardRecognizeResult();
		Rect serialRect = idResults.getSecuritySerialRect();
		Rect newPhotoFaceRect = new Rect();
		Rect serialNumberRect = getSerialNumberRect(serialRect);
		if(idResults.getSecuritySerial() == null && serialNumberRect == new Rect(0,0,0,0)) {
			newPhotoFaceRect.left = (int) (getCropImageWidth() * .8372093f);
			newPhotoFaceRect.top = (int) (getCropImageHeight() * .5f);
			newPhotoFaceRect.right = (int) (newPhotoFaceRect.left + getCropImageWidth() * .12790698f);
			newPhotoFaceRect.bottom = (int) (newPhotoFaceRect.top + getCropImageHeight() * .21296297f);
		}
		else{
			newPhotoFaceRect.left = getSerialNumberRect(serialRect).left;
			newPhotoFaceRect.bottom = getSerialNumberRect(serialRect).top;
			newPhotoFaceRect.top = (int) (newPhotoFaceRect.bottom - getCropImageHeight() * .21296297f);
			newPhotoFaceRect.right = getSerialNumberRect(serialRect).right;
		}
		return newPhotoFaceRect;
	}

	/**
	 * Keeps only the top-left corner of a recognized serial box, or uses a fixed corner (about
	 * 710, 370 on 860x540) when the box is null or all zero. Width and height always come from the
	 * crop size, about 110 by 45 there, so the recognized right and bottom edges are ignored.
	 */
	public Rect getSerialNumberRect(Rect serialRect) {
		Rect zeroRect = new Rect(0,0,0,0);
		Rect newSerialRect = new Rect();

		if(serialRect == null || serialRect.equals(zeroRect)){
			newSerialRect.left = (int) (getCropImageWidth() * .8255814f);
			newSerialRect.top = (int) (getCropImageHeight() * .6851852f);
		}
		else{
			newSerialRect.left = serialRect.left;
			newSerialRect.top = serialRect.top;
		}
		newSerialRect.right = (int) (newSerialRect.left + getCropImageWidth() * .12790698f);
		newSerialRect.bottom = (int) (newSerialRect.top + getCropImageHeight() * .083333336f);
		return newSerialRect;
	}

	/**
	 * Types 10, 11 and 12 are the ones whose results are cast to IDCardRecognizeResult throughout
	 * the masking methods.
	 */
	public boolean isIdCardType(int idType){
		return idType == 10 || idType == 11 || idType == 12;
	}

	/**
	 * Alien types 60 to 67 are cast to EtcIdCardRecognizeResult; each 2023-layout type is also in
	 * this set.
	 */
	public boolean isAlienType(int idType){
		return idType == 60 || idType == 61 || idType == 63 || idType == 64 || idType == 65 || idType == 66
				|| idType == 67 || idType == 62;
	}

	public boolean isAlienType2023(int idType) {
		return idType == 65 || idType == 66 || idType == 67;
	}

	/**
	 * Zeroes every byte in place; a null array is ignored.
	 */
	public void clearByteImg(byte[] img) {
		if(img != null){
			for(int i = 0; i < img.length; i++){
				img[i] = 0;
			}
		}
	}

	public abstract  byte[] getRecogResultImage(int idType, ResultOCRInterface results, int rrnCharLength, int licenseNumLen, int dateCharLength, int infoLicenseNum);

	public abstract  byte[] getRecogResultImage(int idType, ResultOCRInterface results, int rrnCharLength, int licenseNumLen, int dateCharLength, boolean maskingFace, int infoLicenseNum);

	public abstract byte[] getRecogResultImage(int idType, ResultOCRInterface results, boolean masking1, boolean masking2, boolean masking3);

	public abstract byte[] getRecogResultImageWithMasking(int idType, ResultOCRInterface ocrResults, List<MaskingOption> maskingOptionList);

	public abstract byte[] getRecogResultImageByPoints(int idType, ResultOCRInterface results, int rrnCharLength, int licenseNumLen, int dateCharLength, int infoLicenseNum);

	public abstract byte[] getRecogResultImageWithMaking(int idType, ResultOCRInterface results, boolean masking1, boolean masking2, boolean masking3, boolean maskingFace);

	public abstract String getOriginImageResolution();

}
