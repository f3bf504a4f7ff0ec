/*
 * Reads and writes a whole annotation document: a four-byte magic tag, the paper color, a viewer
 * version string, a summary block and then the list of drawing objects. Both directions handle the
 * parts in the same order and return the running byte count, printing offsets to standard output
 * as they go. Any IOException is rewrapped as InvalidInziAnnotationFormatException, so callers
 * handle one checked type.
 */
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CJTDrawDoc {
	private final static String MAGIC = "INZI";
	private String viewerModuleVersion = "5, 0, 0, 54";
	private CSummary summary = new CSummary();
	private CObList objects = new CObList();
	/**
	 * This is the paper color a document built in code gets; read overwrites it.
	 */
	private int paperColor = 0xFFFFFF; // default

	public int read(DataInput in) throws InvalidInziAnnotationFormatException {
		try {
			int readLength = 0;
			byte[] magic = new byte[4];
			in.readFully(magic, 0, magic.length);

			String sMagic = new String(magic);
			// The tag is decoded with the platform default charset and must equal MAGIC exactly.
			// Otherwise nothing further is read.
			if (!MAGIC.equals(sMagic)) {
				throw new InvalidInziAnnotationFormatException(
						"Inzi iForm 주석 헤더의 Inzi iForm 주석 식별자를 읽을 수 없습니다.");
			}
			
			paperColor = in.readInt();
			System.out.println(String.format("Color=0x%X", paperColor));
			// This counts the four magic bytes plus the four-byte color.
			readLength = 8;
			MFCString convertString = CDraw.readString(in);
			viewerModuleVersion = convertString.getText();
			// The count advances by the encoded size that MFCString reports, not by the length of
			// the decoded text.
			readLength += convertString.getBinaryLength();

			System.out.println(String.format("Version=%s", viewerModuleVersion));
			// 인지 문서의 요약 정보 읽습니다.
			readLength += summary.read(in);
			System.out.println(String.format("BodyStart=%d(0x%X)", readLength,readLength));

			// Objects 읽기 시작
			readLength += objects.read(in);
			// Object EOF
			readLength += 4;
			// The four added above stand for the zero end marker that write appends. This method
			// counts those bytes without consuming them from the input.
			System.out.println("AnnoEnd= " + readLength);
			return readLength;
		} catch (IOException e) {
			throw new InvalidInziAnnotationFormatException(
					"Invalid Inzi Annotation format.", e);
		}
	}
	
	public int write(DataOutput out) throws InvalidInziAnnotationFormatException {
		try {
			out.write(MAGIC.getBytes());
			int writeLength = 0;
			writeLength += 4;
			out.writeInt(paperColor);
			writeLength += 4;
			writeLength += CDraw.writeString(viewerModuleVersion, out);
			// 인지 문서의 요약 정보 쓰기 합니다.
			writeLength += summary.write(out);
			System.out.println(String.format("BodyStart=%d(0x%X)", writeLength, writeLength));
			// Write CObList
			writeLength += objects.write(out);
			// Object EOF
			out.write(0x00);
			out.write(0x00);
			out.write(0x00);
			out.write(0x00);
			writeLength += 4;
			System.out.println("AnnoEnd= " + writeLength);
			return writeLength;
		} catch (IOException e) {
			throw new InvalidInziAnnotationFormatException("File to encode inzi annotation.", e);
		}
	}

	
	public String getViewerModuleVersion() {
		return viewerModuleVersion;
	}

	public void setViewerModuleVersion(String viewerModuleVersion) {
		this.viewerModuleVersion = viewerModuleVersion;
	}

	public CSummary getSummary() {
		return summary;
	}

	public void setSummary(CSummary summary) {
		this.summary = summary;
	}

	public CObList getObjects() {
		return objects;
	}

	public void setObjects(CObList objects) {
		this.objects = objects;
	}
	
	public void addObject(CDraw draw) {
		objects.addObject(draw);
	}
	
	public int getPaperColor() {
		return paperColor;
	}

	public void setPaperColor(int paperColor) {
		this.paperColor = paperColor;
	}

}
