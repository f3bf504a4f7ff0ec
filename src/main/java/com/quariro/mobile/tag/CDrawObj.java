/*
 * Holds the attributes shared by a drawing object and converts them to and from a fixed binary
 * layout through DataInput and DataOutput. read and write handle the fields in the same order: the
 * bounding RECT, the pen flag and LOGPEN, the brush flag and LOGBRUSH, five shorts, two byte
 * blocks sized by the preceding length shorts, and then two ints. Each method returns the number
 * of bytes it handled. That count is the nested objects' own counts plus the fixed sizes of the
 * primitives, so an enclosing record can total its length.
 */
package com.quariro.mobile.tag;

import com.quariro.mobile.tag.objects.LOGBRUSH;
import com.quariro.mobile.tag.objects.LOGPEN;
import com.quariro.mobile.tag.objects.RECT;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CDrawObj implements DataReadWriter {

	private RECT 	position = new RECT();
	private short 	hasPen;
	private LOGPEN 	logpen = new LOGPEN();
	private short 	hasBrush;
	private LOGBRUSH logbrush = new LOGBRUSH();
	private short 	round;
	private short dstyle;
	private short securityLevel;
	/**
	 * These length fields, not the arrays' own lengths, decide how many bytes read allocates and
	 * write emits. Set each length together with its array.
	 */
	private short lenUserIdEncode;
	private short lenUserPwEncode;
	private byte[] userIdEncode;
	private byte[] userPwEncode;
	private int id;
	private int fixMode;

	@Override
	public int read(DataInput in) throws IOException {
		// The field order here must match write field for field. Changing one side alone shifts
		// every later field out of place.
		int readLength = position.read(in);

		hasPen = in.readShort();
		readLength += 2;

		readLength += logpen.read(in);
		hasBrush = in.readShort();
		readLength += 2;

		readLength += logbrush.read(in);
		round = in.readShort();
		dstyle = in.readShort();
		securityLevel = in.readShort();
		lenUserIdEncode = in.readShort();
		lenUserPwEncode = in.readShort();
		// This counts the five shorts read above (round, dstyle, securityLevel and the two
		// lengths) at 2 bytes each.
		readLength += 10;

		// A zero or negative length skips its block, and the array keeps its previous value, which
		// is null on a fresh object. For example, lengths 3 and 0 give rect + 2 + pen + 2 + brush
		// + 10 + 3 + 8 bytes.
		if (lenUserIdEncode > 0) {
			userIdEncode = new byte[lenUserIdEncode];
			in.readFully(userIdEncode);
			readLength += lenUserIdEncode;
		}

		if (lenUserPwEncode > 0) {
			userPwEncode = new byte[lenUserPwEncode];
			in.readFully(userPwEncode);
			readLength += lenUserPwEncode;
		}

		id = in.readInt();
		fixMode = in.readInt();
		readLength += 8;
		return readLength;
	}

	@Override
	public int write(DataOutput out) throws IOException {
		int writeLength = position.write(out);
		out.writeShort(hasPen);
		writeLength += 2;
		writeLength += logpen.write(out);
		out.writeShort(hasBrush);
		writeLength += 2;
		writeLength += logbrush.write(out);
		out.writeShort(round);
		out.writeShort(dstyle);
		out.writeShort(securityLevel);
		out.writeShort(lenUserIdEncode);
		out.writeShort(lenUserPwEncode);
		writeLength += 10;

		// Exactly lenUserIdEncode bytes are written from the array, so the array must hold at
		// least that many. The same holds for the password block below.
		if (lenUserIdEncode > 0) {
			out.write(userIdEncode, 0, lenUserIdEncode);
			writeLength += lenUserIdEncode;
		}

		if (lenUserPwEncode > 0) {
			out.write(userPwEncode, 0, lenUserPwEncode);
			writeLength += lenUserPwEncode;
		}

		out.writeInt(id);
		out.writeInt(fixMode);
		writeLength += 8;

		return writeLength;
	}

	/**
	 * This builds a fresh RECT and swaps the reference, so a RECT obtained earlier from
	 * getPosition keeps its old values.
	 */
	public void setPosition(int left, int top, int right, int bottom) {
		RECT r = new RECT();
		r.setLeft(left);
		r.setTop(top);
		r.setRight(right);
		r.setBottom(bottom);
		this.position = r;
	}

	/**
	 * Unlike setLogbrush(LOGBRUSH), this overload also sets the brush flag to 1.
	 */
	public void setLogbrush(int lbStyle, int lbColor, int lbHatch) {
		LOGBRUSH logbursh = new LOGBRUSH();
		logbursh.setLbStyle(lbStyle);
		logbursh.setLbColor(lbColor);
		logbursh.setLbHatch(lbHatch);
		
		this.hasBrush = 1;
		this.logbrush = logbursh;
	}
	public RECT getPosition() {
		return position;
	}

	public void setPosition(RECT position) {
		this.position = position;
	}

	public short getbPen() {
		return hasPen;
	}

	public void setbPen(short bPen) {
		this.hasPen = bPen;
	}

	public LOGPEN getLogpen() {
		return logpen;
	}

	public void setLogpen(LOGPEN logpen) {
		this.logpen = logpen;
	}

	public short getbBrush() {
		return hasBrush;
	}

	public void setbBrush(short bBrush) {
		this.hasBrush = bBrush;
	}

	public LOGBRUSH getLogbrush() {
		return logbrush;
	}

	public void setLogbrush(LOGBRUSH logbrush) {
		this.logbrush = logbrush;
	}

	public short getRound() {
		return round;
	}

	public void setRound(short round) {
		this.round = round;
	}

	public short getDstyle() {
		return dstyle;
	}

	public void setDstyle(short dstyle) {
		this.dstyle = dstyle;
	}

	public short getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(short securityLevel) {
		this.securityLevel = securityLevel;
	}

	public short getLenUserIdEncode() {
		return lenUserIdEncode;
	}

	public void setLenUserIdEncode(short lenUserIdEncode) {
		this.lenUserIdEncode = lenUserIdEncode;
	}

	public short getLenUserPwEncode() {
		return lenUserPwEncode;
	}

	public void setLenUserPwEncode(short lenUserPwEncode) {
		this.lenUserPwEncode = lenUserPwEncode;
	}

	public byte[] getUserIdEncode() {
		return userIdEncode;
	}

	public void setUserIdEncode(byte[] userIdEncode) {
		this.userIdEncode = userIdEncode;
	}

	public byte[] getUserPwEncode() {
		return userPwEncode;
	}

	public void setUserPwEncode(byte[] userPwEncode) {
		this.userPwEncode = userPwEncode;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFixMode() {
		return fixMode;
	}

	public void setFixMode(int fixMode) {
		this.fixMode = fixMode;
	}

	@Override
	public String toString() {
		// The byte blocks are shown by decoding them with the platform default charset, and a null
		// block prints as empty text.
		return String.format("{position:%s, hasPen:%d, logpen:%s, hasBrush:%d, logbrush:%s, round:%d, dstyle:%d, securityLevel:%d, lenUserIdEncode:%d, lenUserPwEncode:%d, userIdEncode:\"%s\", userPwEncode:\"%s\", id:%d, fixMode:%d}",
				position.toString(), hasPen, logpen.toString(), hasBrush,
				logbrush.toString(), round, dstyle, securityLevel,
				lenUserIdEncode, lenUserPwEncode, (userIdEncode == null?"":new String(userIdEncode)), (userPwEncode == null?"": new String(userPwEncode)),id,fixMode);
	}

}
