/*
 * Holds a fixed series of summary entries as raw bytes and moves them to and from a binary stream.
 * Most entries are a byte array paired with its own short length field. Four entries are bare
 * shorts: page and the three seq counters. read fills every field from a DataInput in one fixed
 * order, and write emits them in that same order, so a record written by one can be read back by
 * the other. Each returns the byte count it tallied. The length fields, not the arrays' own
 * lengths, decide how many bytes write emits.
 */
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CSummary {
	/**
	 * Each byte array and its len field are set independently: setters and read fill one without
	 * checking the other, and write trusts the len field. A caller replacing an array must
	 * therefore also set its length to match.
	 */
	private byte[] author;
	private short lenAuthor;
	private byte[] keyword;
	private short lenKeyword;
	private byte[] subj;
	private short lenSubj;
	private byte[] cmt;
	private short lenCmt;
	private byte[] templ;
	private short lenTempl;
	private byte[] title;
	private short lenTitle;
	private byte[] appname;
	private short lenAppname;
	private byte[] createDate;
	private short lenCreateDate;
	private byte[] password;
	private short lenPassword;
	private byte[] updateDate;
	private short lenUpdateDate;
	private byte[] color;
	private short lenColor;
	private byte[] fileName;
	private short lenFileName;
	private byte[] fileSize;
	private short lenFileSize;
	private byte[] fileType;
	private short lenFileType;
	/**
	 * page is stored as a bare two-byte short with no length prefix; in the stream it sits between
	 * fileType and screen.
	 */
	private short page;
	private byte[] screen;
	private short lenScreen;
	/**
	 * seqCopy, seqEdit and seqPrint are three bare shorts that sit back to back right after
	 * screen, six bytes in all.
	 */
	private short seqCopy;
	private short seqEdit;
	private short seqPrint;
	private byte[] totalPage;
	private short lenTotalPage;
	private byte[] savedBy;
	private short lenSavedBy;
	private byte[] revNum;
	private short lenRevNum;
	private byte[] editTime;
	private short lenEditTime;
	private byte[] lastPrint;
	private short lenLastPrint;
	private byte[] strCreateDate;
	private short lenStrCreateDate;
	private byte[] lastSave;
	private short lenLastSave;
	private byte[] numPages;
	private short lenNumPages;
	private byte[] numWords;
	private short lenNumWords;
	private byte[] numChars;
	private short lenNumChars;
	private byte[] security;
	private short lenSecurity;
	
	/**
	 * Getters hand back the stored array reference itself, so a caller that changes its contents
	 * changes this summary too.
	 */
	public byte[] getAppname() {
		return appname;
	}
	public byte[] getAuthor() {
		return author;
	}
	public byte[] getCmt() {
		return cmt;
	}
	public byte[] getColor() {
		return color;
	}
	
	public byte[] getCreateDate() {
		return createDate;
	}
	
	public byte[] getEditTime() {
		return editTime;
	}
	public byte[] getFileName() {
		return fileName;
	}
	
	public byte[] getFileSize() {
		return fileSize;
	}
	public byte[] getFileType() {
		return fileType;
	}
	
	public byte[] getKeyword() {
		return keyword;
	}
	public byte[] getLastPrint() {
		return lastPrint;
	}
	public byte[] getLastSave() {
		return lastSave;
	}
	/**
	 * Len getters report the recorded length, which can differ from the paired array's length if
	 * the two were set separately.
	 */
	public short getLenAppname() {
		return lenAppname;
	}
	public short getLenAuthor() {
		return lenAuthor;
	}
	public short getLenCmt() {
		return lenCmt;
	}
	public short getLenColor() {
		return lenColor;
	}
	public short getLenCreateDate() {
		return lenCreateDate;
	}
	public short getLenEditTime() {
		return lenEditTime;
	}
	public short getLenFileName() {
		return lenFileName;
	}
	public short getLenFileSize() {
		return lenFileSize;
	}
	public short getLenFileType() {
		return lenFileType;
	}
	public short getLenKeyword() {
		return lenKeyword;
	}
	public short getLenLastPrint() {
		return lenLastPrint;
	}
	public short getLenLastSave() {
		return lenLastSave;
	}
	public short getLenNumChars() {
		return lenNumChars;
	}
	public short getLenNumPages() {
		return lenNumPages;
	}
	public short getLenNumWords() {
		return lenNumWords;
	}
	public short getLenPassword() {
		return lenPassword;
	}
	public short getLenRevNum() {
		return lenRevNum;
	}
	public short getLenSavedBy() {
		return lenSavedBy;
	}
	public short getLenScreen() {
		return lenScreen;
	}
	public short getLenSecurity() {
		return lenSecurity;
	}
	public short getLenStrCreateDate() {
		return lenStrCreateDate;
	}
	public short getLenSubj() {
		return lenSubj;
	}
	public short getLenTempl() {
		return lenTempl;
	}
	public short getLenTitle() {
		return lenTitle;
	}
	public short getLenTotalPage() {
		return lenTotalPage;
	}
	public short getLenUpdateDate() {
		return lenUpdateDate;
	}
	public byte[] getNumChars() {
		return numChars;
	}
	public byte[] getNumPages() {
		return numPages;
	}
	public byte[] getNumWords() {
		return numWords;
	}
	public short getPage() {
		return page;
	}
	public byte[] getPassword() {
		return password;
	}
	public byte[] getRevNum() {
		return revNum;
	}
	public byte[] getSavedBy() {
		return savedBy;
	}
	public byte[] getScreen() {
		return screen;
	}
	public byte[] getSecurity() {
		return security;
	}
	public short getSeqCopy() {
		return seqCopy;
	}
	public short getSeqEdit() {
		return seqEdit;
	}
	public short getSeqPrint() {
		return seqPrint;
	}
	public byte[] getStrCreateDate() {
		return strCreateDate;
	}
	public byte[] getSubj() {
		return subj;
	}
	public byte[] getTempl() {
		return templ;
	}
	public byte[] getTitle() {
		return title;
	}
	public byte[] getTotalPage() {
		return totalPage;
	}
	public byte[] getUpdateDate() {
		return updateDate;
	}
	
	/**
	 * Reads all entries in the order write produces them and returns the tally of bytes counted:
	 * two for each length prefix or bare short, plus each entry's recorded length. With every
	 * length zero the result is 26 prefixes and 4 shorts, 60 bytes. If the stream ends or fails
	 * partway, the IOException propagates and the fields already read keep their new values.
	 */
	public int read(DataInput ins) throws IOException{
		// Each LengthBytes.read call consumes one entry, and its getLength and getBytes results
		// are copied into the matching pair of fields.
		LengthBytes lengthBytes = LengthBytes.read(ins);
		lenAuthor = lengthBytes.getLength();
		author = lengthBytes.getBytes();
		// nLen starts at the first entry's size; an author of length 5 makes it 7.
		int nLen = 2 + lenAuthor;
		
		lengthBytes = LengthBytes.read(ins);
		lenKeyword = lengthBytes.getLength();
		keyword = lengthBytes.getBytes();
		nLen += 2 + lenKeyword;
		
		lengthBytes = LengthBytes.read(ins);
		lenSubj = lengthBytes.getLength();
		subj = lengthBytes.getBytes();
		nLen += 2 + lenSubj;
		
		lengthBytes = LengthBytes.read(ins);
		lenCmt = lengthBytes.getLength();
		cmt = lengthBytes.getBytes();
		nLen += 2 + lenCmt;
		
		lengthBytes = LengthBytes.read(ins);
		lenTempl = lengthBytes.getLength();
		templ = lengthBytes.getBytes();
		nLen += 2 + lenTempl;
		
		lengthBytes = LengthBytes.read(ins);
		lenTitle = lengthBytes.getLength();
		title = lengthBytes.getBytes();
		nLen += 2 + lenTitle;		
		
		lengthBytes = LengthBytes.read(ins);
		lenAppname = lengthBytes.getLength();
		appname = lengthBytes.getBytes();
		nLen += 2 + lenAppname;
		
		lengthBytes = LengthBytes.read(ins);
		lenCreateDate = lengthBytes.getLength();
		createDate = lengthBytes.getBytes();
		nLen += 2 + lenCreateDate;
		
		lengthBytes = LengthBytes.read(ins);
		lenPassword = lengthBytes.getLength();
		password = lengthBytes.getBytes();
		nLen += 2 + lenPassword;
		
		lengthBytes = LengthBytes.read(ins);
		lenUpdateDate = lengthBytes.getLength();
		updateDate = lengthBytes.getBytes();
		nLen += 2 + lenUpdateDate;
		
		lengthBytes = LengthBytes.read(ins);
		lenColor = lengthBytes.getLength();
		color = lengthBytes.getBytes();
		nLen += 2 + lenColor;
		
		lengthBytes = LengthBytes.read(ins);
		lenFileName = lengthBytes.getLength();
		fileName = lengthBytes.getBytes();
		nLen += 2 + lenFileName;
		
		lengthBytes = LengthBytes.read(ins);
		lenFileSize = lengthBytes.getLength();
		fileSize = lengthBytes.getBytes();
		nLen += 2 + lenFileSize;
		
		lengthBytes = LengthBytes.read(ins);
		lenFileType = lengthBytes.getLength();
		fileType = lengthBytes.getBytes();
		nLen += 2 + lenFileType;
		
		// page has no length prefix, so it is read as a bare short and adds exactly 2.
		page = ins.readShort(); nLen += 2;
		
		lengthBytes = LengthBytes.read(ins);
		lenScreen = lengthBytes.getLength();
		screen = lengthBytes.getBytes();
		nLen += 2 + lenScreen;
		
		// The three seq counters follow screen as bare shorts; reading them at any other point
		// would shift every later entry.
		seqCopy = ins.readShort(); nLen += 2;		
		seqEdit = ins.readShort(); nLen += 2;
		seqPrint = ins.readShort(); nLen += 2;
		
		lengthBytes = LengthBytes.read(ins);
		lenTotalPage = lengthBytes.getLength();
		totalPage = lengthBytes.getBytes();
		nLen += 2 + lenTotalPage;
		
		lengthBytes = LengthBytes.read(ins);
		lenSavedBy = lengthBytes.getLength();
		savedBy = lengthBytes.getBytes();
		nLen += 2 + lenSavedBy;
		
		lengthBytes = LengthBytes.read(ins);
		lenRevNum = lengthBytes.getLength();
		revNum = lengthBytes.getBytes();
		nLen += 2 + lenRevNum;
		
		lengthBytes = LengthBytes.read(ins);
		lenEditTime = lengthBytes.getLength();
		editTime = lengthBytes.getBytes();
		nLen += 2 + lenEditTime;
		
		lengthBytes = LengthBytes.read(ins);
		lenLastPrint = lengthBytes.getLength();
		lastPrint = lengthBytes.getBytes();
		nLen += 2 + lenLastPrint;
		
		lengthBytes = LengthBytes.read(ins);
		lenStrCreateDate = lengthBytes.getLength();
		strCreateDate = lengthBytes.getBytes();
		nLen += 2 + lenStrCreateDate;
		
		lengthBytes = LengthBytes.read(ins);
		lenLastSave = lengthBytes.getLength();
		lastSave = lengthBytes.getBytes();
		nLen += 2 + lenLastSave;
		
		lengthBytes = LengthBytes.read(ins);
		lenNumPages = lengthBytes.getLength();
		numPages = lengthBytes.getBytes();
		nLen += 2 + lenNumPages;
		
		lengthBytes = LengthBytes.read(ins);
		lenNumWords = lengthBytes.getLength();
		numWords = lengthBytes.getBytes();
		nLen += 2 + lenNumWords;
		
		lengthBytes = LengthBytes.read(ins);
		lenNumChars = lengthBytes.getLength();
		numChars = lengthBytes.getBytes();
		nLen += 2 + lenNumChars;
		
		lengthBytes = LengthBytes.read(ins);
		lenSecurity = lengthBytes.getLength();
		security = lengthBytes.getBytes();
		nLen += 2 + lenSecurity;

		// With author length 5, title length 3 and everything else empty, this returns 60 + 5 + 3
		// = 68.
		return nLen;
	}
	
	/**
	 * Reads exactly len bytes into a new array. A zero or negative len reads nothing and returns
	 * null rather than an empty array, so callers must allow for null. readFully blocks until all
	 * bytes arrive and throws EOFException if the input ends first.
	 */
	public byte[] readBytes(DataInput ins, int len) throws IOException{
		byte[] buffer = null;
		if(len > 0){
			buffer = new byte[len];
			ins.readFully(buffer, 0, len);
		}
		return buffer;
	}

	/**
	 * Setters store the given array reference without copying and leave the matching len field
	 * unchanged; set both before calling write.
	 */
	public void setAppname(byte[] appname) {
		this.appname = appname;
	}
	public void setAuthor(byte[] author) {
		this.author = author;
	}
	public void setCmt(byte[] cmt) {
		this.cmt = cmt;
	}
	public void setColor(byte[] color) {
		this.color = color;
	}
	public void setCreateDate(byte[] createDate) {
		this.createDate = createDate;
	}
	public void setEditTime(byte[] editTime) {
		this.editTime = editTime;
	}
	public void setFileName(byte[] fileName) {
		this.fileName = fileName;
	}
	public void setFileSize(byte[] fileSize) {
		this.fileSize = fileSize;
	}
	public void setFileType(byte[] fileType) {
		this.fileType = fileType;
	}
	public void setKeyword(byte[] keyword) {
		this.keyword = keyword;
	}
	public void setLastPrint(byte[] lastPrint) {
		this.lastPrint = lastPrint;
	}
	public void setLastSave(byte[] lastSave) {
		this.lastSave = lastSave;
	}
	/**
	 * Len setters change only the recorded length. write emits this many bytes from the paired
	 * array, so the value must not exceed that array's length.
	 */
	public void setLenAppname(short lenAppname) {
		this.lenAppname = lenAppname;
	}
	public void setLenAuthor(short lenAuthor) {
		this.lenAuthor = lenAuthor;
	}
	public void setLenCmt(short lenCmt) {
		this.lenCmt = lenCmt;
	}
	public void setLenColor(short lenColor) {
		this.lenColor = lenColor;
	}
	public void setLenCreateDate(short lenCreateDate) {
		this.lenCreateDate = lenCreateDate;
	}
	public void setLenEditTime(short lenEditTime) {
		this.lenEditTime = lenEditTime;
	}
	public void setLenFileName(short lenFileName) {
		this.lenFileName = lenFileName;
	}
	public void setLenFileSize(short lenFileSize) {
		this.lenFileSize = lenFileSize;
	}
	public void setLenFileType(short lenFileType) {
		this.lenFileType = lenFileType;
	}
	public void setLenKeyword(short lenKeyword) {
		this.lenKeyword = lenKeyword;
	}
	public void setLenLastPrint(short lenLastPrint) {
		this.lenLastPrint = lenLastPrint;
	}
	public void setLenLastSave(short lenLastSave) {
		this.lenLastSave = lenLastSave;
	}
	public void setLenNumChars(short lenNumChars) {
		this.lenNumChars = lenNumChars;
	}
	public void setLenNumPages(short lenNumPages) {
		this.lenNumPages = lenNumPages;
	}
	public void setLenNumWords(short lenNumWords) {
		this.lenNumWords = lenNumWords;
	}
	public void setLenPassword(short lenPassword) {
		this.lenPassword = lenPassword;
	}
	public void setLenRevNum(short lenRevNum) {
		this.lenRevNum = lenRevNum;
	}
	public void setLenSavedBy(short lenSavedBy) {
		this.lenSavedBy = lenSavedBy;
	}
	public void setLenScreen(short lenScreen) {
		this.lenScreen = lenScreen;
	}
	public void setLenSecurity(short lenSecurity) {
		this.lenSecurity = lenSecurity;
	}
	public void setLenStrCreateDate(short lenStrCreateDate) {
		this.lenStrCreateDate = lenStrCreateDate;
	}
	public void setLenSubj(short lenSubj) {
		this.lenSubj = lenSubj;
	}
	public void setLenTempl(short lenTempl) {
		this.lenTempl = lenTempl;
	}
	public void setLenTitle(short lenTitle) {
		this.lenTitle = lenTitle;
	}
	public void setLenTotalPage(short lenTotalPage) {
		this.lenTotalPage = lenTotalPage;
	}
	public void setLenUpdateDate(short lenUpdateDate) {
		this.lenUpdateDate = lenUpdateDate;
	}
	public void setNumChars(byte[] numChars) {
		this.numChars = numChars;
	}
	public void setNumPages(byte[] numPages) {
		this.numPages = numPages;
	}
	public void setNumWords(byte[] numWords) {
		this.numWords = numWords;
	}
	public void setPage(short page) {
		this.page = page;
	}
	public void setPassword(byte[] password) {
		this.password = password;
	}
	public void setRevNum(byte[] revNum) {
		this.revNum = revNum;
	}
	public void setSavedBy(byte[] savedBy) {
		this.savedBy = savedBy;
	}
	public void setScreen(byte[] screen) {
		this.screen = screen;
	}
	public void setSecurity(byte[] security) {
		this.security = security;
	}
	public void setSeqCopy(short seqCopy) {
		this.seqCopy = seqCopy;
	}
	public void setSeqEdit(short seqEdit) {
		this.seqEdit = seqEdit;
	}
	public void setSeqPrint(short seqPrint) {
		this.seqPrint = seqPrint;
	}
	public void setStrCreateDate(byte[] strCreateDate) {
		this.strCreateDate = strCreateDate;
	}
	public void setSubj(byte[] subj) {
		this.subj = subj;
	}
	public void setTempl(byte[] templ) {
		this.templ = templ;
	}
	public void setTitle(byte[] title) {
		this.title = title;
	}
	public void setTotalPage(byte[] totalPage) {
		this.totalPage = totalPage;
	}
	public void setUpdateDate(byte[] updateDate) {
		this.updateDate = updateDate;
	}
	
	/**
	 * Emits every entry in the same order read consumes them and returns the bytes counted.
	 * Byte-array entries go through writeLengthByteArray, while page and the seq counters go out
	 * as bare shorts. With author length 5 and everything else empty, the result is 60 + 5 = 65.
	 */
	public int write(DataOutput outs) throws IOException{
		int nLen = writeLengthByteArray(lenAuthor, author, outs);
		nLen += writeLengthByteArray(lenKeyword, keyword, outs);
		nLen += writeLengthByteArray(lenSubj, subj, outs);
		nLen += writeLengthByteArray(lenCmt, cmt, outs);
		nLen += writeLengthByteArray(lenTempl, templ, outs);
		nLen += writeLengthByteArray(lenTitle, title, outs);
		nLen += writeLengthByteArray(lenAppname, appname, outs);
		nLen += writeLengthByteArray(lenCreateDate, createDate, outs);
		nLen += writeLengthByteArray(lenPassword, password, outs);
		nLen += writeLengthByteArray(lenUpdateDate, updateDate, outs);
		nLen += writeLengthByteArray(lenColor, color, outs);
		nLen += writeLengthByteArray(lenFileName, fileName, outs);
		nLen += writeLengthByteArray(lenFileSize, fileSize, outs);
		nLen += writeLengthByteArray(lenFileType, fileType, outs);
		// page goes out between fileType and screen with no prefix, matching the position read
		// expects.
		outs.writeShort(page);
		nLen += 2;
		nLen += writeLengthByteArray(lenScreen, screen, outs);
		// Three consecutive shorts, counted together as 6 bytes below.
		outs.writeShort(seqCopy);
		outs.writeShort(seqEdit);
		outs.writeShort(seqPrint);
		nLen += 6;
		nLen += writeLengthByteArray(lenTotalPage, totalPage, outs);
		nLen += writeLengthByteArray(lenSavedBy, savedBy, outs);
		nLen += writeLengthByteArray(lenRevNum, revNum, outs);
		nLen += writeLengthByteArray(lenEditTime, editTime, outs);
		nLen += writeLengthByteArray(lenLastPrint, lastPrint, outs);
		nLen += writeLengthByteArray(lenStrCreateDate, strCreateDate, outs);
		nLen += writeLengthByteArray(lenLastSave, lastSave, outs);
		nLen += writeLengthByteArray(lenNumPages, numPages, outs);
		nLen += writeLengthByteArray(lenNumWords, numWords, outs);
		nLen += writeLengthByteArray(lenNumChars, numChars, outs);
		nLen += writeLengthByteArray(lenSecurity, security, outs);
		return nLen;
	}
	
	/**
	 * Writes the length as a two-byte short, high byte first as DataOutput defines, then the first
	 * length bytes of the array. The array is written only when length is positive and the array
	 * is non-null; otherwise just the prefix goes out. The returned count is 2 + length in every
	 * case, so length 4 returns 6 and length 0 returns 2.
	 */
	public int writeLengthByteArray(short length, byte[] bytes, DataOutput outs) throws IOException {
		outs.writeShort(length);
		if(length > 0 && bytes != null){
			outs.write(bytes, 0, length);
		}
		return 2 + length;
	}
}
