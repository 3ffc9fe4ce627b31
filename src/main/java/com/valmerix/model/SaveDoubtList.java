package com.valmerix.model;

import java.io.Serializable;

public class SaveDoubtList implements Serializable {}
