package com.valmerix.model;

import java.io.Serializable;

public class UploadedTeachcontent implements Serializable {}
