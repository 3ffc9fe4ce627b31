package com.valmerix.datamodels;

import java.io.Serializable;

public class TopDocModel implements Serializable {}
