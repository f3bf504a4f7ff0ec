/*
 * Static wrappers around themed Drawable XML calls and a TypedArray query: one builds a new
 * drawable from the parser's current position, one inflates an existing drawable from XML, and one
 * returns the typed array's configuration-change mask.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableXmlHelper {
   /**
    * Both XML methods pass IOException and XmlPullParserException from the platform call through
    * unchanged.
    */
   public static Drawable createDrawableFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      return Drawable.createFromXmlInner(resources, parser, attrs, theme);
   }

   public static int getConfigChanges(TypedArray array) {
      return array.getChangingConfigurations();
   }

   public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      drawable.inflate(resources, parser, attrs, theme);
   }
}
