package com.walletconnect

import android.content.Context
import com.quariro.mobile.view.overlay.CameraOverlayView

/** The OCR screen's overlay over the camera preview: the card guide frame. */
class CardGuideOverlayView(context: Context) : CameraOverlayView(context)
