package com.valmerix.datamodels;

import java.io.Serializable;

public class ContactItem implements Serializable {}
