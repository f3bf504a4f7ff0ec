/*
 * Extends the shared drawing-object record with rectangle fields: a shape code, a roundness POINT,
 * two arrow sizes and two arrow flags. read and write first pass the shared block to drawObj and
 * then handle these fields in one fixed order. Both return the total byte count, so the enclosing
 * list can track offsets.
 */
package com.quariro.mobile.tag;

import com.quariro.mobile.tag.objects.POINT;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CDrawRect extends CDraw {

	private short shape;
	private POINT roundness = new POINT();
	private int leftArrowSize;
	private int rightArrowSize;
	private short leftArrow;
	private short rightArrow;
	public CDrawRect() {
		// className is the key the object list matches when it creates objects during read. The
		// values below are the defaults a new object writes: roundness 16 by 16, arrow sizes of 8,
		// left arrow 0 and right arrow 1.
		className = "CDrawRect";
		roundness.setX(0x0010);
		roundness.setY(0x0010);
		leftArrowSize = 8;
		rightArrowSize = 8;
		leftArrow = 0;
		rightArrow = 1;
	}

	@Override
	public int read(DataInput in) throws IOException {

		int readLength = drawObj.read(in);
		shape = in.readShort();
		readLength += 2;
		readLength += roundness.read(in);
		leftArrowSize = in.readInt();
		rightArrowSize = in.readInt();
		leftArrow = in.readShort();
		rightArrow = in.readShort();
		// The two ints and two shorts take 4 + 4 + 2 + 2 = 12 bytes. Roundness adds whatever
		// POINT.read reports.
		readLength += 12;
		return readLength;
	}

	@Override
	public int write(DataOutput out) throws IOException {
		int writeLength = drawObj.write(out);
		out.writeShort(shape);
		writeLength += 2;
		
		// roundness is written for every shape, as read expects
		writeLength += roundness.write(out);

		out.writeInt(leftArrowSize);
		out.writeInt(rightArrowSize);
		out.writeShort(leftArrow);
		out.writeShort(rightArrow);
		writeLength += 12;
		
		return writeLength;
	}

	public short getShape() {
		return shape;
	}

	public void setShape(short shape) {
		this.shape = shape;
	}

	public POINT getRoundness() {
		return roundness;
	}

	public void setRoundness(POINT roundness) {
		this.roundness = roundness;
	}

	public int getLeftArrowSize() {
		return leftArrowSize;
	}

	public void setLeftArrowSize(int leftArrowSize) {
		this.leftArrowSize = leftArrowSize;
	}

	public int getRightArrowSize() {
		return rightArrowSize;
	}

	public void setRightArrowSize(int rightArrowSize) {
		this.rightArrowSize = rightArrowSize;
	}

	public short getLeftArrow() {
		return leftArrow;
	}

	public void setLeftArrow(short leftArrow) {
		this.leftArrow = leftArrow;
	}

	public short getRightArrow() {
		return rightArrow;
	}

	public void setRightArrow(short rightArrow) {
		this.rightArrow = rightArrow;
	}
	
	@Override
	public String toString() {
		return String.format("{drawObj:%s, shape:%d, roundness:%s, leftArrowSize:%d, rightArrowSize:%d, leftArrow:%d, rightArrow:%d}", 
		drawObj.toString(), shape, roundness.toString(), leftArrowSize, rightArrowSize, leftArrow, rightArrow);
	}

}
