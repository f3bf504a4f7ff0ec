/*
 * Reads and writes a counted sequence of drawing objects. A class name is written in full only at
 * its first use, and later objects point back to it with a numbered tag. read builds a map from
 * tag numbers to names and write builds the reverse map. Both advance the same counter, by two for
 * each new class and by one for each reused class. count and draws must agree, because write takes
 * count entries from draws; addObject keeps them in step.
 */
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CObList {
	/**
	 * count is a signed short, so the list holds at most 32767 objects.
	 */
	private short count; // Object Count

	/**
	 * The list is null until read, setObjects or addObject supplies one.
	 */
	private List<CDraw> draws;

	public CObList() {
		count = 0;
	}

	public short getCount() {
		return count;
	}

	public void setCount(short count) {
		this.count = count;
	}

	public List<CDraw> getObjects() {
		return draws;
	}

	public void setObjects(List<CDraw> objects) {
		this.draws = objects;
	}

	/**
	 * Only CDrawRect is known. Any other name yields null, which read turns into an exception.
	 */
	public CDraw newCDrawByClassName(String className) {
		if(className.equals("CDrawRect")) return new CDrawRect();
		
		return null;
	}
	
	public int read(DataInput in) throws InvalidInziAnnotationFormatException, IOException {
		
		int readLength = 0;
		Map<Integer, String> refClasses = new HashMap<Integer, String>();
		int nextRefIndex = 0;
		// CObList 의 헤더를 읽습니다.
		count = in.readShort();
		draws = new ArrayList<CDraw>();
		readLength += 2;
		
		for (short i = 0; i < count; i++) {
			// CDraw 구조의 시작
			// ClassIndex 2 바이트 읽기
			short classIndex = in.readShort();
			readLength += 2;
			int start = readLength;
			String className = null;
			// A tag of -1 (0xFFFF) introduces a new class: a schema short that must be 0, followed
			// by the class name.
			if(classIndex == -1) {
				// schema 읽기
				short schema = in.readShort();
				readLength += 2;
				if (schema != 0)
					throw new InvalidInziAnnotationFormatException("Inzi iForm \u4e8c\uc1f1\uaf4d CObList\ufffd\uc4fd schema \ufffd\uc819\u8e42\ub2ff\ufffd \ufffd\uc440\ufffd\uc29a\ufffd\ube2f\uf9de\ufffd \ufffd\ube21\ufffd\ub4bf\ufffd\ub572\ufffd\ub58e.");
				// Class Name 읽기
				LengthBytes lengthBytes = LengthBytes.read(in);
				short lengthClassName = lengthBytes.getLength();
				byte[] classNameBytes = lengthBytes.getBytes();
				// This adds the name bytes plus two more for the length that precedes them.
				readLength += lengthClassName;
				readLength += 2;
				className = new String(classNameBytes);
				// The name is stored under the current counter, which then moves on by two.
				refClasses.put(nextRefIndex, className);
				nextRefIndex += 2;
			} else {
				// Class 정보 는 기 정보 인덱스로 부터 가져오기
				short classIndex_ = (short)(classIndex & 0x7FFF);
				className = refClasses.get(classIndex_ - 1);
				if (className == null || className.isEmpty())
					throw new InvalidInziAnnotationFormatException("Inzi iForm \u4e8c\uc1f1\uaf4d CObList\ufffd\uc4fd classIndex \ufffd\uc819\u8e42\ub2ff\ufffd \ufffd\uc440\ufffd\uc29a\ufffd\ube2f\uf9de\ufffd \ufffd\ube21\ufffd\ub4bf\ufffd\ub572\ufffd\ub58e.");
				nextRefIndex += 1;
			}
			
			CDraw draw = newCDrawByClassName(className); 
			if (draw == null)
				throw new InvalidInziAnnotationFormatException("Inzi iForm \u4e8c\uc1f1\uaf4d CObList\ufffd\uc4fd className \ufffd\uc819\u8e42\ub2ff\ufffd \ufffd\uc440\ufffd\uc29a\ufffd\ube2f\uf9de\ufffd \ufffd\ube21\ufffd\ub4bf\ufffd\ub572\ufffd\ub58e.");
			
			readLength += draw.read(in);
			draws.add(draw);
			System.out.println(String.format("{className:%s, index:%d, start:%d(0x%X), end:%d(0x%X)}", 
					className, i, start, start, readLength, readLength));
			
			System.out.println("==>" + draw.toString());
		}
		return readLength;
		
	}

	public int write(DataOutput out) throws IOException {
		int writeLength = 0;
		Map<String, Integer> _refClasses = new HashMap<String, Integer>();
		int nextRefIndex = 0;
		out.writeShort(count);
		writeLength += 2;
		for (short i = 0; i < count; i++) {
			int start = writeLength;
			CDraw obj = draws.get(i);
			String className = obj.getClassName(); 
			
			// The first use of a class stores counter + 1 and marks the object with ref index 0;
			// later uses pass the stored number. For two CDrawRects this gives ref indexes 0 and
			// then 1, which read maps back to key 0. The ref index is set before writeHeader runs.
			Integer ref = _refClasses.get(className);
			if (ref == null) {
				_refClasses.put(obj.getClassName(), nextRefIndex + 1);
				obj.setRefIndex(0);
				nextRefIndex += 2;
			}
			else {
				obj.setRefIndex(ref);
				nextRefIndex += 1;
			}
			
			// Header
			writeLength += obj.writeHeader(out);
			// CDraw 구조의 시작
			writeLength += obj.write(out);
			
			System.out.println(String.format("{className:%s, index:%d, start:%d(0x%X), end:%d(0x%X)}", 
			className, i, start, start, writeLength, writeLength));
		}

		return writeLength;
	}
	
	/**
	 * Appends the object, creating the list on first use, and returns the new count.
	 */
	public int addObject(CDraw draw) {
		if(draws == null) draws = new ArrayList<CDraw>();
		draws.add(draw);
		count++;
		System.out.println("addObject==>" + draw.toString());
		return count;
	}

}
