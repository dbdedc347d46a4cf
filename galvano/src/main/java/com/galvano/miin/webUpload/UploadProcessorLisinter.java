/*
 * Keeps the latest progress callback of a commons-fileupload parse: bytes read, declared content
 * length and item number. Each update replaces the previous values, so a reader sees only the
 * newest snapshot.
 */
package com.galvano.miin.webUpload;

import java.io.Serializable;

import org.apache.commons.fileupload.ProgressListener;

/**
 * Progress of the running upload, kept in the session as "UploadProcessorLisinter".
 */
public class UploadProcessorLisinter implements ProgressListener, Serializable {

	private long bytesRead;
	private long contentLength;
	private int items;

	public void update(long pBytesRead, long pContentLength, int pItems) {
		this.bytesRead = pBytesRead;
		this.contentLength = pContentLength;
		this.items = pItems;
	}

	public long getBytesRead() {
		return bytesRead;
	}

	public long getContentLength() {
		return contentLength;
	}

	public int getItems() {
		return items;
	}
}
