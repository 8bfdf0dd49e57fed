package com.bridalio.adirgant.onebountypiece;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts only regular files, so subfolders in the image folder are skipped by listFiles.
 */
@SuppressWarnings ("unused")
final class FileOnlyFilter implements FileFilter     
{

	/*filefilter is similar to the FilenameFilter in which it has accept method, unlike 
	FilenameFilter, FileFilter has an overloaded parameter of File type instead of String. 
	This means that it provides a complete file object with its attributes.  */
 @Override
 public boolean accept (File item)
 {

	 return (item.isFile());
 

 }
}
