/*
 * Holds thirteen string settings as a plain mutable value object with package-private accessors,
 * so only code in this package reads or changes them. copy, toString, hashCode and equals each
 * walk the same thirteen fields, so adding a field means touching all four as well as its getter
 * and setter. Fields start as null because there is no constructor, and every method treats null
 * as a legal value.
 */
package com.galsavan.android.ad;

public class Message_Config {
	/**
	 * Every field is an independent String with no validation; a setter stores exactly what it is
	 * given, including null or an empty string.
	 */
	private String SSL;
	private String REPORT_ACK;

	private String ALT_CPC_AD;
	private String ALT_CPM_AD;
	private String GENDER;
	private String AGE;
	private String MODEL;
	private String LANG;
	private String REUSE_SEQ;
	private String REQUEST_SEQ;
	private String GPS_INFO;
	private String MANUFACTURER;
	private String NETWORK;
	
	/**
	 * Getters and setters are plain field access with no side effects; the same pattern repeats
	 * for every field below.
	 */
	String getSSL() {
		return SSL;
	}


	void setSSL(String sSL) {
		SSL = sSL;
	}


	String getREPORT_ACK() {
		return REPORT_ACK;
	}


	void setREPORT_ACK(String rEPORTACK) {
		REPORT_ACK = rEPORTACK;
	}


	String getGENDER() {
		return GENDER;
	}


	void setGENDER(String gENDER) {
		GENDER = gENDER;
	}


	String getAGE() {
		return AGE;
	}


	void setAGE(String aGE) {
		AGE = aGE;
	}


	String getMODEL() {
		return MODEL;
	}


	void setMODEL(String mODEL) {
		MODEL = mODEL;
	}


	String getLANG() {
		return LANG;
	}


	void setLANG(String lANG) {
		LANG = lANG;
	}


	String getREUSE_SEQ() {
		return REUSE_SEQ;
	}


	void setREUSE_SEQ(String rEUSESEQ) {
		REUSE_SEQ = rEUSESEQ;
	}


	String getREQUEST_SEQ() {
		return REQUEST_SEQ;
	}


	void setREQUEST_SEQ(String rEQUESTSEQ) {
		REQUEST_SEQ = rEQUESTSEQ;
	}


	String getALT_CPC_AD() {
		return ALT_CPC_AD;
	}


	void setALT_CPC_AD(String aLTCPCAD) {
		ALT_CPC_AD = aLTCPCAD;
	}


	String getALT_CPM_AD() {
		return ALT_CPM_AD;
	}


	void setALT_CPM_AD(String aLTCPMAD) {
		ALT_CPM_AD = aLTCPMAD;
	}


	String getGPS_INFO() {
		return GPS_INFO;
	}


	void setGPS_INFO(String gPSINFO) {
		GPS_INFO = gPSINFO;
	}


	String getMANUFACTURER() {
		return MANUFACTURER;
	}


	void setMANUFACTURER(String mANUFACTURER) {
		MANUFACTURER = mANUFACTURER;
	}


	String getNETWORK() {
		return NETWORK;
	}


	void setNETWORK(String nETWORK) {
		NETWORK = nETWORK;
	}
	
	/**
	 * Builds a new instance and assigns each field directly, so the copy shares the same String
	 * references; because Strings are immutable, a later setter call on either object does not
	 * change the other.
	 */
	Message_Config copy() {
		Message_Config msg = new Message_Config();
		msg.SSL = this.SSL;
		msg.REPORT_ACK = this.REPORT_ACK;
		msg.ALT_CPC_AD = this.ALT_CPC_AD;
		msg.ALT_CPM_AD = this.ALT_CPM_AD;
		msg.GENDER = this.GENDER;
		msg.AGE = this.AGE;
		msg.MODEL = this.MODEL;
		msg.LANG = this.LANG;
		msg.REUSE_SEQ = this.REUSE_SEQ;
		msg.REQUEST_SEQ = this.REQUEST_SEQ;
		msg.GPS_INFO = this.GPS_INFO;
		msg.MANUFACTURER = this.MANUFACTURER;
		msg.NETWORK  = this.NETWORK;
		return msg;
	}
	
	@Override
	public String toString() {
		// Produces one "NAME: value" line per field in declaration order; StringBuilder appends a
		// null field as the text null.
		final StringBuilder sb = new StringBuilder();
		sb.append("SSL: ");
		sb.append(SSL);
		sb.append('\n');
		sb.append("REPORT_ACK: ");
		sb.append(REPORT_ACK);
		sb.append('\n');
		sb.append("ALT_CPC_AD: ");
		sb.append(ALT_CPC_AD);
		sb.append('\n');
		sb.append("ALT_CPM_AD: ");
		sb.append(ALT_CPM_AD);
		sb.append('\n');
		sb.append("GENDER: ");
		sb.append(GENDER);
		sb.append('\n');
		sb.append("AGE: ");
		sb.append(AGE);
		sb.append('\n');
		sb.append("MODEL: ");
		sb.append(MODEL);
		sb.append('\n');
		sb.append("LANG: ");
		sb.append(LANG);
		sb.append('\n');
		sb.append("REUSE_SEQ: ");
		sb.append(REUSE_SEQ);
		sb.append('\n');
		sb.append("REQUEST_SEQ: ");
		sb.append(REQUEST_SEQ);
		sb.append('\n');
		sb.append("GPS_INFO: ");
		sb.append(GPS_INFO);
		sb.append('\n');
		sb.append("MANUFACTURER: ");
		sb.append(MANUFACTURER);
		sb.append('\n');
		sb.append("NETWORK: ");
		// The last field gets no trailing newline, so the result never ends with a line break.
		sb.append(NETWORK);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Folds each field into the running value as result = 31 * result + fieldHash, with null
		// contributing 0, so field order matters: swapping the values of GENDER and AGE generally
		// changes the hash. It uses exactly the fields equals compares, so equal objects get equal
		// hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((SSL == null) ? 0 : SSL.hashCode());
		result = prime * result + ((REPORT_ACK == null) ? 0 : REPORT_ACK.hashCode());
		result = prime * result + ((ALT_CPC_AD == null) ? 0 : ALT_CPC_AD.hashCode());
		result = prime * result + ((ALT_CPM_AD == null) ? 0 : ALT_CPM_AD.hashCode());
		result = prime * result + ((GENDER == null) ? 0 : GENDER.hashCode());
		result = prime * result + ((AGE == null) ? 0 : AGE.hashCode());
		result = prime * result + ((MODEL == null) ? 0 : MODEL.hashCode());
		result = prime * result + ((LANG == null) ? 0 : LANG.hashCode());
		result = prime * result + ((REUSE_SEQ == null) ? 0 : REUSE_SEQ.hashCode());
		result = prime * result + ((REQUEST_SEQ == null) ? 0 : REQUEST_SEQ.hashCode());
		result = prime * result + ((GPS_INFO == null) ? 0 : GPS_INFO.hashCode());
		result = prime * result + ((MANUFACTURER == null) ? 0 : MANUFACTURER.hashCode());
		result = prime * result + ((NETWORK == null) ? 0 : NETWORK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity is checked first as a shortcut; after that, the field comparisons stop at the
		// first mismatch.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to a plain Message_Config, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		Message_Config other = (Message_Config) obj;
		// Each field follows the same null-safe pattern: two nulls count as equal, a null against
		// a non-null is unequal, and otherwise String.equals decides, so an empty string and null
		// differ.
		if (SSL == null) {
			if (other.SSL != null)
				return false;
		} else if (!SSL.equals(other.SSL))
			return false;
		if (REPORT_ACK == null) {
			if (other.REPORT_ACK != null)
				return false;
		} else if (!REPORT_ACK.equals(other.REPORT_ACK))
			return false;
		if (ALT_CPC_AD == null) {
			if (other.ALT_CPC_AD != null)
				return false;
		} else if (!ALT_CPC_AD.equals(other.ALT_CPC_AD))
			return false;
		if (ALT_CPM_AD == null) {
			if (other.ALT_CPM_AD != null)
				return false;
		} else if (!ALT_CPM_AD.equals(other.ALT_CPM_AD))
			return false;
		if (GENDER == null) {
			if (other.GENDER != null)
				return false;
		} else if (!GENDER.equals(other.GENDER))
			return false;
		if (AGE == null) {
			if (other.AGE != null)
				return false;
		} else if (!AGE.equals(other.AGE))
			return false;
		if (MODEL == null) {
			if (other.MODEL != null)
				return false;
		} else if (!MODEL.equals(other.MODEL))
			return false;
		if (LANG == null) {
			if (other.LANG != null)
				return false;
		} else if (!LANG.equals(other.LANG))
			return false;
		if (REUSE_SEQ == null) {
			if (other.REUSE_SEQ != null)
				return false;
		} else if (!REUSE_SEQ.equals(other.REUSE_SEQ))
			return false;
		if (REQUEST_SEQ == null) {
			if (other.REQUEST_SEQ != null)
				return false;
		} else if (!REQUEST_SEQ.equals(other.REQUEST_SEQ))
			return false;
		if (GPS_INFO == null) {
			if (other.GPS_INFO != null)
				return false;
		} else if (!GPS_INFO.equals(other.GPS_INFO))
			return false;
		if (MANUFACTURER == null) {
			if (other.MANUFACTURER != null)
				return false;
		} else if (!MANUFACTURER.equals(other.MANUFACTURER))
			return false;
		if (NETWORK == null) {
			if (other.NETWORK != null)
				return false;
		} else if (!NETWORK.equals(other.NETWORK))
			return false;
		return true;
	}

}
