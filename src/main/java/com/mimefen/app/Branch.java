/*
 * Plain holder for one branch's display data: name, contact details, address, postcode, services
 * text, an image number and a pair of float coordinates. Each value has a getter and setter with
 * no checks. ContactActivity fills instances through the setters. The list adapter reads the name,
 * address and image number, and a list tap copies the text fields into BranchDetailsActivity.
 */
package com.mimefen.app;

public class Branch
{
	/**
	 * 1-based number that BranchListBaseAdapter turns into an index into its thumbnail array, so
	 * it must run from 1 to that array's length; 1 selects the first entry.
	 */
	private int branchImage;
	
	private String branchName;
	private String branchEmail;
	private String branchNumber;
	private String branchAddress;
	private String branchPostCode;
	private String branchServices;
	
	private float branchCordinatesX;
	private float branchCordinatesY;
		
	public int getBranchImage() {return branchImage;}
	public String getBranchName() {return branchName;}
	public String getBranchEmail() {return branchEmail;}
	public String getBranchNumber() {return branchNumber;}
	public String getBranchAddress() {return branchAddress;}
	public String getBranchPostCode() {return branchPostCode;}
	public String getBranchServices(){return branchServices;}
	public float getBranchCordinatesX(){return branchCordinatesX;}
	public float getBranchCordinatesY(){return branchCordinatesY;}
	

	public void setBranchName(String name) {branchName = name;}
	public void setBranchEmail(String email) {branchEmail = email;}
	public void setBranchImage(int branchImage) {this.branchImage = branchImage;}
	public void setBranchNumber(String number) {branchNumber = number;}
	public void setBranchAddress(String address) {branchAddress = address;}
	public void setBranchPostCode(String postCode) {branchPostCode = postCode;}
	public void setBranchServices(String services) {branchServices = services;}
	public void setBranchCoordinateX(float xCoordinate) {branchCordinatesX = xCoordinate;}
	public void setBranchCoordinateY(float yCoordinate) {branchCordinatesY = yCoordinate;}
}
